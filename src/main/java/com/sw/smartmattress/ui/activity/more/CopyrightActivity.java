package com.sw.smartmattress.ui.activity.more;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;

public class CopyrightActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, CopyrightActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_copyright;
    }

    @Override
    protected void initView() {
        super.initView();

        ImageView iv_head_return = findViewById(R.id.iv_head_return);
        // The header views may be missing from a layout, so each one is guarded before it is used.
        if (iv_head_return != null) {
            iv_head_return.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            iv_head_return.setVisibility(View.VISIBLE);
        }
        TextView tv_head_title = findViewById(R.id.tv_head_title);
        if (tv_head_title != null) {
            // The title comes from a string resource rather than from literal text.
            tv_head_title.setText(StringUtils.getString(R.string.copyright));
        }

        TextView tv_version_info = findViewById(R.id.tv_version_info);
        if(tv_version_info != null){
            // The version shown is literal text, so it must be edited by hand on each release. The
            // four trailing newlines plus the one from appendLine leave blank space below the
            // text.
            SpanUtils.with(tv_version_info)
                    .appendLine(
                            "当前版本：v1.4" + "\n\n"
                                    + "示例公司™保留所有权利。" + "\n\n"
                                    + "© 2022 Acme™ Inc." + "\n"
                                    + "All rights reserved. "+ "\n\n\n\n")
                    .create();
        }
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}

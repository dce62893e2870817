/*
 * Shows a service-support page: initView sets up the shared header, then fills one TextView with
 * contact, trial-login and download details under three short headings. Unlike the contact and
 * product pages, nothing here is tappable, because no click span is set. The page has no state,
 * and the loading hooks are empty.
 */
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

public class ServiceSupportActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ServiceSupportActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_service_support;
    }

    @Override
    protected void initView() {
        super.initView();

        ImageView iv_head_return = findViewById(R.id.iv_head_return);
        // Null guards let the same initView code run even when the layout omits the header.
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
            tv_head_title.setText(StringUtils.getString(R.string.service_support));
        }


        TextView tv_service_support_info = findViewById(R.id.tv_service_support_info);
        if(tv_service_support_info != null){
            // Each appendLine ends its text with a line break, so the seven calls give seven
            // lines. The heading lines ending in "~" each sit above the line they introduce. The
            // address line is joined to its caption with +, so the address is not a separate
            // segment and could not take its own span without being split off.
            SpanUtils.with(tv_service_support_info)
                    .appendLine("联系~")
                    .appendLine("QQ /邮箱:10000000@mail.example")
                    .appendLine("微信/电话:13000000000")
                    .appendLine("试用~")
                    .appendLine("用户名 demo 密码 000000 登录 可查看案例数据")
                    .appendLine("链接~")
                    .appendLine("http://www.vendor-site.example" + " 下载《使用操作说明》")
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

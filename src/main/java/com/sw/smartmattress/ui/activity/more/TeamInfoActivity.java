/*
 * Shows the development-team page: initView sets up the shared header, then puts one paragraph
 * about the team into a single TextView. The text is built once when the view is created and never
 * updated. start() opens the page with no extras, and the empty loading callbacks mean it never
 * shows a loading state.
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

public class TeamInfoActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, TeamInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_team_info;
    }

    @Override
    protected void initView() {
        super.initView();

        ImageView iv_head_return = findViewById(R.id.iv_head_return);
        // The back arrow is made visible here, which implies the shared header can start with it
        // hidden.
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
            // The title is read from a string resource, so it changes with the app's locale
            // resources while the body text does not.
            tv_head_title.setText(StringUtils.getString(R.string.development_team));
        }

        TextView tv_development_team_info = findViewById(R.id.tv_development_team_info);
        if(tv_development_team_info != null){
            // The leading "\n\n" and the seven trailing newlines, plus the one from appendLine,
            // pad the paragraph above and below. The body is a single segment with no spans, so
            // create() only sets plain text.
            SpanUtils.with(tv_development_team_info)
                    .appendLine("\n\n" + "研发团队介绍" + "\n\n"
                            + "研发团队来自技术和营销领域，由十多名资深专家和富创新锐组成，"
                            + "团队成员专业涵盖了智能制造、物联网、市场营销、生物传感、电子通信、医疗保健、睡眠科学、软件工程、数据库、云端服务等。"
                            + "\n\n\n\n\n\n\n")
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

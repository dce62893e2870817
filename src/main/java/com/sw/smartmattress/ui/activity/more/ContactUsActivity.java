/*
 * Shows a static contact page: initView sets up the shared header, with a back arrow and a fixed
 * title, then fills one TextView with styled contact lines. The website line is tappable.
 * super.initView() runs first so the base setup happens before these views are looked up.
 */
package com.sw.smartmattress.ui.activity.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;

public class ContactUsActivity extends BaseActivity {

    /**
     * Opens the screen with a plain explicit intent that carries no extras, so the page needs no
     * input.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ContactUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initView() {
        super.initView();

        ImageView iv_head_return = findViewById(R.id.iv_head_return);
        // Each header view is null-checked, so a layout without the header does not crash
        // initView.
        if (iv_head_return != null) {
            iv_head_return.setOnClickListener(view -> onBackPressed());
            iv_head_return.setVisibility(View.VISIBLE);
        }
        TextView tv_head_title = findViewById(R.id.tv_head_title);
        if (tv_head_title != null) {
            tv_head_title.setText("联系方式");
        }

        TextView tv_product_sales_info = findViewById(R.id.tv_product_sales_info);
        if(tv_product_sales_info != null){
            // setClickSpan styles only the segment appended just before it, so the address is
            // clickable but the "官网:" label is not. The false argument turns underlining off, and
            // a tap opens the address through ACTION_VIEW. create() writes the result into the
            // bound TextView.
            SpanUtils.with(tv_product_sales_info)
                    .appendLine("QQ/邮箱:10000000@mail.example")
                    .appendLine("微信/电话:13000000000")
                    .append("官网:")
                    .appendLine("http://www.vendor-site.example")
                    .setClickSpan(Color.parseColor("#FFC8BBE1"), false, view ->
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-site.example")))
                    )
                    .appendLine(" 可了解相关资料和下载《使用操作说明》")
                    .appendLine("试用:用户名 demo 密码 000000 登录 可查看案例数据")
                    .create();
        }
    }

    /**
     * Empty because this screen starts no work that needs a loading indicator.
     */
    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}

/*
 * Shows the product purchase page: initView sets up the shared header, then writes a shop
 * description and a shop address into one TextView. The address is a click span that hands the
 * address to whatever app handles ACTION_VIEW. start() is the only entry point and passes no
 * extras, so the page shows the same content every time. The loading callbacks are empty because
 * nothing loads.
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
import com.blankj.utilcode.util.StringUtils;
import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;

public class ProductSalesActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ProductSalesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_product_sales;
    }

    @Override
    protected void initView() {
        super.initView();

        ImageView iv_head_return = findViewById(R.id.iv_head_return);
        // The anonymous listener behaves the same as a lambda: a tap on the back arrow calls
        // onBackPressed.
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
            tv_head_title.setText(StringUtils.getString(R.string.product_sales));
        }

        TextView tv_product_sales_info = findViewById(R.id.tv_product_sales_info);
        if(tv_product_sales_info != null){
            // setClickSpan attaches to the last appended segment, which is the address line, so
            // only that line reacts to taps. It uses a fixed ARGB color and no underline. If the
            // two address strings drift apart, the shown text and the opened page will differ.
            SpanUtils.with(tv_product_sales_info)
                    .appendLine("购买产品（淘宝店链接：示例店铺）")
                    .appendLine("https://shop-vendor.example")
                    .setClickSpan(Color.parseColor("#FFC8BBE1"), false, view ->
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop-vendor.example")))
                    )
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

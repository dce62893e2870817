/*
 * Shows a screen of legal text. start launches it, and initView sets up the shared header's back
 * button and title, then fills a text view with HTML that getLaws reads from the bundled laws.txt
 * asset.
 */
package com.sw.smartmattress.ui.activity.more;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.blankj.utilcode.util.StringUtils;
import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LawsActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, LawsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_laws;
    }

    @Override
    protected void initView() {
        super.initView();

        // Header views may be missing from this layout, so each lookup is null-checked before use.
        ImageView iv_head_return = findViewById(R.id.iv_head_return);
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
            tv_head_title.setText(StringUtils.getString(R.string.laws));
        }

        TextView tv_laws_info = findViewById(R.id.tv_laws_info);
        if(tv_laws_info != null){
            // The text is parsed as HTML, so the newlines that getLaws adds are treated as plain
            // whitespace; visible line breaks must come from tags in the file.
            tv_laws_info.setText(HtmlCompat.fromHtml(getLaws(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    // Reads the legal text (HTML) from the bundled asset file
    private String getLaws() {
        StringBuilder law = new StringBuilder();
        AssetManager am = getAssets();
        // Try-with-resources closes the reader and asset stream even when reading fails. On
        // IOException, whatever was read so far is returned, or an empty string if open failed.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(am.open("laws.txt")))) {
            String line = null;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so one newline is added back per line; for
                // example, lines "a" and "b" become "a\nb\n".
                law.append(line).append('\n' );
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return law.toString();
    }

    /**
     * Both loading callbacks are left empty, so this screen shows no loading state.
     */
    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}

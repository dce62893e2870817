/*
 * Shows a statement read from the app assets as HTML in a scrollable TextView, with a return icon
 * that closes the screen. initView fills in the header and the content, and getStatement reads the
 * asset file line by line.
 */
package com.sw.smartmattress.ui.activity;

import android.content.res.AssetManager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class StatementActivity extends BaseActivity {

    @BindView(R.id.iv_head_return)
    ImageView ivHeadReturn;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void initView() {
        tvHeadTitle.setText(R.string.statement);
        ivHeadReturn.setVisibility(View.VISIBLE);
        // The HTML is parsed in legacy mode, where the newlines added by getStatement count only
        // as spaces, so visible line breaks must come from tags.
        tvContent.setText(HtmlCompat.fromHtml(getStatement(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Lets the TextView scroll its own text.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @OnClick(R.id.iv_head_return)
    public void onClick() {
        finish();
    }

    private String getStatement() {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assets = getAssets();
        // Reads with the platform default charset; try-with-resources closes the reader even when
        // reading fails.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assets.open("statement.txt")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }
        } catch (IOException e) {
            // On a read error, whatever text was read so far, possibly empty, is returned.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_statement;
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}

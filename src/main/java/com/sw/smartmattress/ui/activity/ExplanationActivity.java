/*
 * Shows a user manual PDF from the app's assets in a vertically scrolling PDFView, under a header
 * with a back arrow and a fixed title. The layout id comes from getResLayout, and initView wires
 * the header and the viewer through the bound fields, so it has to run after those fields are
 * bound. Both loading hooks are left empty.
 */
package com.sw.smartmattress.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;

import java.io.File;

public class ExplanationActivity extends BaseActivity{
    @BindView(R.id.iv_head_return)
    ImageView mIvHeadReturn;
    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.wv)
    PDFView pdf;

    @Override
    protected int getResLayout() {
        return R.layout.activity_explanation;
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    protected void initView() {
        super.initView();
        // The arrow calls onBackPressed, so tapping it acts the same as the system back key.
        mIvHeadReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvHeadTitle.setText("使用操作说明");
        mIvHeadReturn.setVisibility(View.VISIBLE);
        // fromAsset resolves this path against the assets folder. File.separator is "/" on
        // Android, so the path is "intelligent/" followed by the file name.
        final String FILENAME = "intelligent"+ File.separator+"20191101PDF.pdf";
        // The builder sets vertical swipe paging, double-tap zoom, a start on page 0, no
        // annotations, no password, no scroll handle and no gap between pages. load() applies the
        // settings and begins rendering.
        pdf.fromAsset(FILENAME)
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                // spacing between pages in dp. To define spacing color, set view background
                .spacing(0)
                .load();
    }
}

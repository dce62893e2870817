/*
 * Downloads a PDF from a URL given in the intent into the app cache, then opens it at a requested
 * page. The download and file write run on OkHttp's background thread, and the viewer is loaded
 * back on the UI thread. The static start method launches the screen with the three extras it
 * reads: title, url and page.
 */
package com.sw.smartmattress.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.barteksc.pdfviewer.PDFView;
import com.sw.smartmattress.R;
import com.sw.smartmattress.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载并显示PDF文档.
 **/
public class PdfActivity extends BaseActivity {

    public static void start(Context context, String title, String url, int page) {
        Intent intent = new Intent(context, PdfActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    @Override
    protected int getResLayout() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initView() {
        ImageView ivHeadReturn = findViewById(R.id.iv_head_return);
        ivHeadReturn.setVisibility(View.VISIBLE);
        ivHeadReturn.setOnClickListener(view -> onBackPressed());
        TextView tvHeadTitle = findViewById(R.id.tv_head_title);
        tvHeadTitle.setText(getIntent().getStringExtra("title"));

        String url = getIntent().getStringExtra("url");
        // The cache file takes its name from the text after the last slash. For example,
        // .../docs/guide.pdf becomes guide.pdf. A URL with no slash uses the whole string, since
        // lastIndexOf gives -1 and +1 makes 0. URLs with the same last segment share one file, and
        // the later download replaces it. A missing url extra throws here.
        File file = new File(getCacheDir(), url.substring(url.lastIndexOf('/') + 1));
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> showToast("文档下载失败"));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // A response outside the 2xx range goes down the same failure path after it is
                // closed, since its body is never read.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                // The stream is closed by try-with-resources, and REPLACE_EXISTING overwrites any
                // earlier copy of the same name.
                try (InputStream in = response.body().byteStream()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                // Views may only be touched on the UI thread, so loading is posted there; the page
                // defaults to 0 when the extra is absent.
                runOnUiThread(() -> {
                    PDFView pdf = findViewById(R.id.wv);
                    pdf.fromFile(file).defaultPage(getIntent().getIntExtra("page", 0)).load();
                });
            }
        });
    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }
}

/*
 * Serves a fixed PDF from an HTTP server on loopback, opens PdfActivity from the login screen, and
 * checks either that the downloaded file matches the served bytes or that a failed download is
 * reported in a toast.
 */
package com.sw.smartmattress.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.github.barteksc.pdfviewer.PDFView;
import com.sun.net.httpserver.HttpServer;
import com.sw.smartmattress.Backend;
import com.sw.smartmattress.R;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Download and show a PDF, served on loopback by the test. */
@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest extends Screens {
    /**
     * The served body, compared byte for byte with the file the PDF view decodes.
     */
    private static final byte[] BLANK = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj "
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj trailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);
    /**
     * Base URL, holding the port the server picked.
     */
    private static String docs;

    @BeforeClass
    public static void serveADocument() throws IOException {
        // Port 0 lets the system choose a free loopback port; backlog 0 takes the default.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/about.pdf", ex -> {
            // The exact length is sent, so the client reads a fixed-size body.
            ex.sendResponseHeaders(200, BLANK.length);
            ex.getResponseBody().write(BLANK);
            ex.close();
        });
        http.start();
        docs = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private PdfActivity open(String url) {
        LoginActivity login = login();  // the screen that opens the PDFs
        // Opened through the activity's own start method, with the title that the check below
        // expects.
        PdfActivity.start(login, "关于", url, 0);
        PdfActivity pdf = next(login, PdfActivity.class);
        assertEquals("关于", title(pdf));
        return pdf;
    }

    @Test
    public void theDownloadedFileReachesThePdfView() throws IOException {
        PDFView view = open(docs + "about.pdf").findViewById(R.id.wv);
        // The view's decoding task appears only once the download is done, so its field is polled
        // for.
        Backend.await(() -> ReflectionHelpers.getField(view, "decodingAsyncTask") != null);
        // Reflection through the library's private fields: decoding task, then its document
        // source, then the file it reads.
        File file = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(view, "decodingAsyncTask"), "docSource"), "file");
        assertArrayEquals(BLANK, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aFailedDownloadIsTold() {
        // Port 1 on loopback, where the test expects no server, so the download fails.
        open("http://127.0.0.1:1/about.pdf");
        Backend.await(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("文档下载失败", ShadowToast.getTextOfLatestToast());
    }
}

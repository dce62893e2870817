/*
 * Starts the login screen on a first run and drives the agreement dialog it shows, whose content
 * is drawn with Compose, so the tests reach its texts and click actions through the semantics tree
 * rather than through view ids. Before every test, firstRun clears the "init" preferences and
 * builds LoginActivity, so each test begins with the dialog showing. node searches that tree for a
 * text, and click invokes the found node's click action and then runs the main looper. The link
 * test instead taps real coordinates taken from the text layout.
 */
package com.sw.smartmattress.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import com.blankj.utilcode.util.SPUtils;
import com.sw.smartmattress.Backend;
import com.sw.smartmattress.ui.activity.LoginActivity;
import com.sw.smartmattress.ui.activity.PdfActivity;
import com.sw.smartmattress.util.SpUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The first-run agreement shown over the login screen, read and clicked through its Compose semantics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // real text layout: the link is found by its place in the text
public class UserAgreeDialogTest {
    private LoginActivity login;
    private UserAgreeDialog dialog;

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void firstRun() {
        SPUtils.getInstance("init").clear();  // utilcode keeps the preferences of an earlier test's app
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        dialog = (UserAgreeDialog) login.getSupportFragmentManager().findFragmentByTag("userAgree");
        assertTrue(dialog.getDialog().isShowing());
    }

    /**
     * Breadth-first search: the list is used as a queue that grows while the index walks it, with
     * children appended after each node that does not match. With whole set, the first text entry
     * must equal text; otherwise it need only contain it. If no node in the tree matches, an
     * AssertionError is thrown.
     */
    private SemanticsNode node(String text, boolean whole) {
        List<SemanticsNode> nodes = new ArrayList<>();
        // The dialog's view is a ViewGroup whose first child is the Compose view, cast to
        // ViewRootForTest to reach its semantics owner.
        nodes.add(((ViewRootForTest) ((ViewGroup) dialog.getView()).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        for (int i = 0; i < nodes.size(); i++) {
            List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(nodes.get(i).getConfig(), SemanticsProperties.INSTANCE.getText());
            if (shown != null && (whole ? shown.get(0).getText().equals(text) : shown.get(0).getText().contains(text))) return nodes.get(i);
            nodes.addAll(nodes.get(i).getChildren());
        }
        throw new AssertionError("not shown: " + text);
    }

    private void click(String text) {
        // Calls the click lambda directly, with no touch events; get fails if the exactly matching
        // node has no click action.
        node(text, true).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Advances the looper clock two seconds, so tasks posted with delays up to that run before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void agreeStoresTheConsentAndCloses() {
        assertFalse(SpUtils.isAllowUse());
        click("同意");
        assertNull(login.getSupportFragmentManager().findFragmentByTag("userAgree"));
        assertFalse(login.isFinishing());
        // A fresh login screen shows no dialog, so the stored consent outlives the first activity.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("userAgree"));
    }

    @Test
    public void notNowFinishesTheApp() {
        click("暂不使用");
        assertTrue(login.isFinishing());
        assertFalse(SpUtils.isAllowUse());
    }

    @Test
    public void theLinkOpensTheAgreementPdf() {
        String link = "《用户协议及隐私声明》";
        // A partial match, because the link sits inside a longer sentence in one text node.
        SemanticsNode text = node(link, false);
        List<TextLayoutResult> layout = new ArrayList<>();
        text.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(layout);
        // The offset of the opening bracket plus 2 lands on the title's second character, "户",
        // inside the link. For example, a bracket at offset 10 gives the box of character 12.
        Rect box = layout.get(0).getBoundingBox(layout.get(0).getLayoutInput().getText().getText().indexOf(link) + 2);
        // The box is in the text's own coordinates, so the node's position in the root is added; x
        // and y end up at the glyph's centre.
        float x = text.getBoundsInRoot().getLeft() + (box.getLeft() + box.getRight()) / 2;
        float y = text.getBoundsInRoot().getTop() + (box.getTop() + box.getBottom()) / 2;
        long now = SystemClock.uptimeMillis();
        // A down and then an up at the same point form a tap; the looper is idled after each so
        // Compose handles them in order.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            dialog.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }

        Intent pdf = shadowOf(login).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("关于", pdf.getStringExtra("title"));
        assertEquals("http://docs.example/我的-关于PDF.pdf", pdf.getStringExtra("url"));
    }
}

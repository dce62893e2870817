package com.sw.smartmattress.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sw.smartmattress.Backend;
import com.sw.smartmattress.R;
import com.sw.smartmattress.util.SpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the screen tests: the backend stand-in, freshly seeded for each test, and driving the screens as a user does
 * (the launcher with the agreement accepted, typing, clicks, toasts, the next screen).
 */
public abstract class Screens {
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void seed() {
        Backend.reset();
    }

    static LoginActivity login() {
        // Called before the login screen is built. Every screen test starts from here.
        SpUtils.allowUse();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Runs what the click posted, such as toasts and started screens, before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and waits for the app's requests to end in a toast or the next screen; returns the toast, or null. */
    static String press(Activity screen, int id) {
        // Counted before the click, so a toast left over from earlier is not taken as the answer.
        int toasts = ShadowToast.shownToastCount();
        click(screen, id);
        // peek, not get, so next() can still take the started intent.
        Backend.await(() -> ShadowToast.shownToastCount() > toasts || shadowOf(screen).peekNextStartedActivity() != null);
        // Null means a screen was started and no new toast was shown.
        return ShadowToast.shownToastCount() > toasts ? toast() : null;
    }

    /** The latest toast: BaseActivity shows plain ones, utilcode's ToastUtils (LoginPresenter) its own view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with no custom view is read through the shadow. Otherwise the text comes from
        // its message view.
        return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static String logIn(LoginActivity login, String name, String password) {
        type(login, R.id.et_user_name, name);
        type(login, R.id.et_user_password, password);
        return press(login, R.id.btn_login);
    }

    /** The screen the last one started, checked to be of the given type and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Throws NullPointerException if nothing was started or the intent names no component.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_head_title)).getText().toString();
    }

    /** What the view draws. */
    static Bitmap look(View view) {
        // The view must be laid out. A width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}

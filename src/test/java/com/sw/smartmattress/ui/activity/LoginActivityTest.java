package com.sw.smartmattress.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;

import com.sw.smartmattress.R;
import com.sw.smartmattress.manager.RetrofitManager;
import com.sw.smartmattress.manager.UserInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The login screen of a returning user (agreement accepted), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends Screens {
    private LoginActivity login;

    @Before
    public void open() {
        login = login();
    }

    @Test
    public void theAgreementTickGatesLoginRegistrationAndForgottenPassword() {
        // Each gated action shows the agreement toast and starts nothing, giving three toasts in
        // all.
        for (int id : new int[]{R.id.btn_login, R.id.ll_registration, R.id.tv_forget_password}) {
            click(login, id);
            assertEquals("请阅读并同意《用户协议及隐私声明》", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAgreementTickAndTheLoginButtonShowTheirState() {
        View tick = login.findViewById(R.id.iv_choice);
        Bitmap unticked = look(tick);
        // The unticked tick differs from a blank bitmap of its size, so something is drawn, and
        // ticking it changes its look.
        assertFalse(unticked.sameAs(Bitmap.createBitmap(tick.getWidth(), tick.getHeight(), Bitmap.Config.ARGB_8888)));
        click(login, R.id.iv_choice);
        assertFalse(unticked.sameAs(look(tick)));

        View button = login.findViewById(R.id.btn_login);
        Bitmap empty = look(button);
        type(login, R.id.et_user_name, "zh");
        type(login, R.id.et_user_password, "pw");
        // Filling both fields changes how the login button looks.
        assertFalse(empty.sameAs(look(button)));
    }

    @Test
    public void aRegisteredUserGoesOnToConnectTheMattress() {
        click(login, R.id.iv_choice);
        assertNull(logIn(login, "zh", "<GUEST_PASSWORD>"));
        next(login, ConnectActivity.class);
        // A successful login leaves zh's id 1 in UserInfo.
        assertEquals("1", UserInfo.getInstance().getUserId());
    }

    @Test
    public void emptyFieldsAndAnUnknownNameAreRefused() {
        click(login, R.id.iv_choice);
        assertEquals("账号不能为空", logIn(login, "", "pw"));
        assertEquals("密码不能为空", logIn(login, "zh", ""));
        assertEquals("未查到该用户,请先注册", logIn(login, "nobody", "pw"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theSixthWrongPasswordOpensRegistration() {
        click(login, R.id.iv_choice);
        // The first five wrong passwords are each refused with a message; the sixth shows none and
        // opens registration instead.
        for (int i = 0; i < 5; i++) assertEquals("密码错误", logIn(login, "zh", "wrong"));
        assertNull(logIn(login, "zh", "wrong"));
        assertEquals("用户注册", title(next(login, RegistryActivity.class)));
    }

    @Test
    public void aCancelledAccountIsTold() throws IOException {
        Map<String, String> cancel = new HashMap<>();
        cancel.put("UserID", "1");
        cancel.put("UserNote", "cancel");
        // Setting UserNote to cancel on user 1 through the API marks zh as cancelled before the
        // screen is used.
        RetrofitManager.getInstance().create().userUpdate(cancel).execute();
        click(login, R.id.iv_choice);
        assertEquals("该用户名已被注销", logIn(login, "zh", "<GUEST_PASSWORD>"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theGuestButtonOpensTheMainScreenAsTheSeededGuest() {
        // The guest button needs no tick: it shows no message, opens the main screen and logs in
        // as the seeded user zh.
        assertNull(press(login, R.id.btn_visitor));
        assertEquals("实时状态", title(next(login, MainActivity.class)));
        assertEquals("zh", UserInfo.getInstance().getUserName());
    }
}

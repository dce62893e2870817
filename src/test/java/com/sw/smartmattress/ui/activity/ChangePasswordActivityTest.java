package com.sw.smartmattress.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sw.smartmattress.Backend;
import com.sw.smartmattress.R;
import com.sw.smartmattress.manager.RetrofitManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The forgotten-password screen, opened from the login screen, for a user "bob" registered with phone 13900000000. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest extends Screens {
    private LoginActivity login;
    private ChangePasswordActivity change;

    @Before
    public void open() throws IOException {
        Map<String, String> bob = new HashMap<>();
        bob.put("UserNm", "bob");
        bob.put("PassWord", "old");
        bob.put("Telephone", "13900000000");
        // execute() runs the registration at once, so bob exists before any screen opens.
        RetrofitManager.getInstance().create().registerStore(bob).execute();
        login = login();
        // The tick must come first, because without it the link only shows the agreement toast.
        click(login, R.id.iv_choice);
        click(login, R.id.tv_forget_password);
        change = next(login, ChangePasswordActivity.class);
    }

    private String submit(String name, String phone, String password, String again) {
        type(change, R.id.et_user_name, name);
        type(change, R.id.et_phone_number, phone);
        type(change, R.id.et_new_password, password);
        type(change, R.id.et_confirm_password, again);
        return press(change, R.id.btn_determine);
    }

    private String storedPassword() {
        // Row 1 is bob, the row after the seeded user zh.
        return Backend.start().table("user").get(1).get("PassWord");
    }

    @Test
    public void theNewPasswordIsStoredAndLogsIn() {
        assertEquals("忘记密码", title(change));
        assertEquals("密码修改成功", submit("bob", "13900000000", "new", "new"));
        assertTrue(change.isFinishing());
        assertEquals("new", storedPassword());
        // null means no refusal message was shown: the new password logs in and the connect screen
        // follows.
        assertNull(logIn(login, "bob", "new"));
        next(login, ConnectActivity.class);
    }

    @Test
    public void anUnknownNameAWrongPhoneAndDifferentPasswordsAreRefused() {
        assertEquals("用户名不存在", submit("nobody", "13900000000", "new", "new"));
        assertEquals("请使用注册账号的手机号码", submit("bob", "13700000000", "new", "new"));
        assertEquals("两次密码不一致", submit("bob", "13900000000", "new", "newer"));
        // None of the three refusals changes the stored password.
        assertEquals("old", storedPassword());
    }
}

/*
 * Opens registration from the login screen as a user would, types the form in FORM order, and
 * checks the stored user row, the toasts that refuse bad input, and that the new user can then log
 * in.
 */
package com.sw.smartmattress.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sw.smartmattress.Backend;
import com.sw.smartmattress.R;
import com.sw.smartmattress.util.TimeFormat;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Registration, opened from the login screen as a user does. */
@RunWith(RobolectricTestRunner.class)
public class RegistryActivityTest extends Screens {
    /**
     * Index by index this matches STORED, which names the column each field lands in.
     */
    private static final int[] FORM = {R.id.et_user_name, R.id.et_password, R.id.et_confirm_password, R.id.et_english_name, R.id.et_age,
            R.id.et_profession, R.id.et_city, R.id.et_address, R.id.et_postcode, R.id.et_phone_number, R.id.et_email};
    /** What RegisterStore keeps of each field of FORM (the confirmation is not sent). */
    private static final String[] STORED = {"UserNm", "PassWord", null, "EnglishNm", "Age", "Occupation", "City", "UserAddr", "Postcode",
            "Telephone", "Email"};
    private LoginActivity login;
    private RegistryActivity registry;

    @Before
    public void open() {
        // Opened the way a user reaches it: the choice icon, then the registration entry.
        login = login();
        click(login, R.id.iv_choice);
        click(login, R.id.ll_registration);
        registry = next(login, RegistryActivity.class);
    }

    private void fill(String... values) {
        // Types only as many fields as values are given, from the start of FORM.
        for (int i = 0; i < values.length; i++) type(registry, FORM[i], values[i]);
    }

    @Test
    public void aNewUserRegistersThenLogsIn() {
        assertEquals("用户注册", title(registry));
        // The password holds &, space, + and %, which must survive the form encoding unchanged.
        String[] form = {"alice", "pw&1 +%", "pw&1 +%", "Alice", "30", "teacher", "北京", "Road 1", "100000", "13800000000", "a@b.c"};
        fill(form);
        click(registry, R.id.ll_sex);
        // The sex field opens a dialog; picking female fills the field.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_female).performClick();
        assertEquals("女", ((TextView) registry.findViewById(R.id.et_sex)).getText().toString());

        assertEquals("注册成功", press(registry, R.id.btn_determine));
        assertTrue(registry.isFinishing());
        // Row 1, since the reset leaves the seeded user in row 0.
        Map<String, String> alice = Backend.start().table("user").get(1);
        // The confirmation's null entry is skipped; each other field must be stored exactly as
        // typed.
        for (int i = 0; i < form.length; i++) if (STORED[i] != null) assertEquals(STORED[i], form[i], alice.get(STORED[i]));
        assertEquals("女", alice.get("Gender"));
        assertEquals("2", alice.get("UserID"));
        // The registration date is today's date as TimeFormat gives it.
        assertEquals(TimeFormat.getDateOrTime()[0], alice.get("RegisterDate"));
        // Registering also creates a sleep parameter row for the new user.
        assertEquals("2", Backend.start().table("sleep_parameter").get(0).get("UserID"));

        // Null means no toast: login went on to the next screen.
        assertNull(logIn(login, "alice", "pw&1 +%"));
        next(login, ConnectActivity.class);
    }

    @Test
    public void differentPasswordsAndATakenNameAreRefused() {
        // Fills name, password and confirmation only.
        fill("bob", "one", "two");
        assertEquals("两次密码不一致", press(registry, R.id.btn_determine));
        // Overwrites the same three fields; the name is the seeded user's.
        fill("zh", "one", "one");
        assertEquals("该用户名已注册", press(registry, R.id.btn_determine));
        // Neither refused attempt added a row.
        assertEquals(1, Backend.start().table("user").size());
    }
}

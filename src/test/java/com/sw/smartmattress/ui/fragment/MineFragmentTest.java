/*
 * Signs users up and logs them in through the real registration and login screens, then clicks
 * rows of the main screen's "mine" tab. The pages those rows start are checked on screen and in
 * the Backend's tables. open returns the intent a row starts; start builds the activity that
 * intent names, with its extras, so most tests follow one page into the next. The signed-in user
 * lives in the UserInfo singleton, so whichever of signIn or login ran last decides whose data a
 * page acts on. Backend.await waits until a condition holds, because replies arrive after the
 * click.
 */
package com.sw.smartmattress.ui.fragment;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sw.smartmattress.Backend;
import com.sw.smartmattress.R;
import com.sw.smartmattress.constant.DocConstant;
import com.sw.smartmattress.manager.UserInfo;
import com.sw.smartmattress.ui.activity.LoginActivity;
import com.sw.smartmattress.ui.activity.MainActivity;
import com.sw.smartmattress.ui.activity.PdfActivity;
import com.sw.smartmattress.ui.activity.RegistryActivity;
import com.sw.smartmattress.ui.activity.Screens;
import com.sw.smartmattress.ui.activity.StatementActivity;
import com.sw.smartmattress.ui.activity.more.ServiceSupportActivity;
import com.sw.smartmattress.util.SpUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The "mine" tab of the main screen and the pages it opens, as a signed-in user clicks them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends Screens {
    /**
     * Given at registration, and asked for again by the password page; the profile page also shows
     * it once its data has loaded.
     */
    private static final String PHONE = "13900000000";

    @Before
    public void agreed() {
        // Without this the login screen opens with the agreement dialog over it, as on a first
        // run.
        SpUtils.allowUse();  // the user agreement was accepted before
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the login screen's agreement box and logs in; returns the screen once it has left or said why not. */
    private static LoginActivity login(String name, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.iv_choice);
        type(login, R.id.et_user_name, name);
        type(login, R.id.et_user_password, password);
        // Cleared so that the wait below sees a toast from this attempt only, not one left over
        // from earlier.
        ShadowToast.reset();
        click(login, R.id.btn_login);
        // Ends on either outcome: a finishing screen means success, and a toast means refusal. The
        // caller tells them apart through isFinishing.
        Backend.await(() -> login.isFinishing() || toast() != null);
        return login;
    }

    /** Registers the name (password "pw") on the registration screen and logs in as it. */
    private static void signIn(String name) {
        RegistryActivity registry = Robolectric.buildActivity(RegistryActivity.class).setup().get();
        type(registry, R.id.et_user_name, name);
        type(registry, R.id.et_password, "pw");
        type(registry, R.id.et_confirm_password, "pw");
        type(registry, R.id.et_phone_number, PHONE);
        click(registry, R.id.btn_determine);
        // Registration must finish before the login, or the name would not exist yet.
        Backend.await(registry::isFinishing);
        assertTrue(login(name, "pw").isFinishing());
    }

    /** Opens the main screen's "mine" tab, scrolls the row wholly into view above the tabs and clicks it; returns what the row starts. */
    private static Intent open(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_mine);
        View view = main.findViewById(row);
        // Passing true scrolls at once, so the row is in place before the check below.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        // The row's visible height must equal its full height, so the click cannot land on a row
        // half hidden under the tab bar.
        assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        click(main, row);
        // Null if the row started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the screen an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // The class is taken from the intent's component, and the intent is passed on so the
        // screen receives its extras.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Signs up bob and alice; alice opens the grant screen and chooses the access level at the position. */
    private static FragmentActivity grantScreen(int position) throws ClassNotFoundException {
        // bob is registered first so that alice, who signs in last, is the current user and the
        // one who grants.
        signIn("bob");
        signIn("alice");
        FragmentActivity manager = start(open(R.id.ll_authority_manager));
        // The access level field takes clicks only once its listener is set, which happens after
        // the click that opens the page.
        Backend.await(() -> manager.findViewById(R.id.tv_authority).hasOnClickListeners());
        click(manager, R.id.tv_authority);
        // Chooses in the popup list the access level opens; in the tests, position 0 gives "单次报告".
        shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().performItemClick(position);
        return manager;
    }

    /** Clicks an item of the list dialog that util/PopUtil.showAuthorizeMainQuery shows over a screen. */
    private static void pick(FragmentActivity screen, int position) {
        Backend.await(() -> screen.getSupportFragmentManager().findFragmentByTag("select") != null);
        // The "select" fragment's view is the list itself.
        ListView list = (ListView) screen.getSupportFragmentManager().findFragmentByTag("select").requireView();
        // The item's view, its position and an id equal to the position are all passed, and the
        // looper is idled so the selection's work runs.
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheUserAndEditsTheProfile() throws Exception {
        signIn("alice");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_mine);
        assertEquals("alice", text(main, R.id.tv_user_name_mine));

        click(main, R.id.ll_modify_personal_information_mine);
        Activity profile = start(shadowOf(main).getNextStartedActivity());
        // The fields fill in after a backend reply, so the test waits for the phone number before
        // reading or editing.
        Backend.await(() -> text(profile, R.id.et_phone_number).equals(PHONE));
        assertEquals("alice", text(profile, R.id.et_user_name));
        type(profile, R.id.et_city, "北京");
        click(profile, R.id.btn_determine);
        Backend.await(profile::isFinishing);
        assertEquals("北京", Backend.start().table("user").get(1).get("City"));
        // Saving the profile keeps the stored password unchanged.
        assertEquals("pw", Backend.start().table("user").get(1).get("PassWord"));
    }

    @Test
    public void changesThePassword() throws Exception {
        signIn("alice");
        Activity password = start(open(R.id.ll_change_password_mine));
        type(password, R.id.et_phone_number, PHONE);
        type(password, R.id.et_new_password, "new");
        type(password, R.id.et_confirm_password, "new");
        click(password, R.id.btn_determine);
        Backend.await(password::isFinishing);
        // Logging in with the new password proves the change was stored.
        assertTrue(login("alice", "new").isFinishing());
    }

    /** alice grants bob single-report access: bob's list of grants shows alice; bob then gives it up. */
    @Test
    public void grantsAccessWhichTheGranteeSeesAndRevokes() throws Exception {
        FragmentActivity manager = grantScreen(0);
        assertEquals("单次报告", text(manager, R.id.tv_authority));
        type(manager, R.id.tv_authority_user, "bob");
        click(manager, R.id.btn_commit);
        Backend.await(() -> "授权成功".equals(toast()));

        // bob is now the current user, so the next pages list grants made to him.
        login("bob", "pw");
        FragmentActivity access = start(open(R.id.ll_authorized_access));
        pick(access, 0);
        assertEquals("alice", text(access, R.id.tv_authority_user));
        // The level is shown as "1" here, whereas the grant page showed it as text.
        assertEquals("1", text(access, R.id.tv_authority));

        FragmentActivity cancel = start(open(R.id.ll_authorized_cancel));
        pick(cancel, 0);
        click(cancel, R.id.btn_commit);
        Backend.await(cancel::isFinishing);
        // Giving up the grant deletes its row, and bob's grant was the only row.
        assertEquals(0, Backend.start().table("authorize").size());
    }

    /** The view model refuses a grant to an unknown user and the same grant twice. */
    @Test
    public void refusesAnUnknownOrRepeatedGrantee() throws Exception {
        FragmentActivity manager = grantScreen(1);
        type(manager, R.id.tv_authority_user, "nobody");
        click(manager, R.id.btn_commit);
        Backend.await(() -> "该授权用户名 不存在".equals(toast()));

        type(manager, R.id.tv_authority_user, "bob");
        // Both submissions of bob reset the toasts and wait for a new one. The first grants
        // access, and the second must be refused while the stored row count stays at one.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            click(manager, R.id.btn_commit);
            Backend.await(() -> toast() != null);
        }
        assertTrue(toast(), toast().endsWith("请勿重复授权"));
        assertEquals(1, Backend.start().table("authorize").size());
    }

    @Test
    public void cancelsTheAccountAfterWhichLoginRefusesIt() throws Exception {
        signIn("alice");
        Activity cancel = start(open(R.id.ll_cancel_account));
        type(cancel, R.id.et_user_name, "alice");
        type(cancel, R.id.et_new_password, "wrong");
        // The reason chosen here reappears in the stored note checked below.
        click(cancel, R.id.rb_reason_2);
        click(cancel, R.id.btn_determine);
        // The wrong password is refused before any change is made.
        Backend.await(() -> "用户名或密码错误".equals(toast()));

        type(cancel, R.id.et_new_password, "pw");
        click(cancel, R.id.btn_determine);
        // The second try signs the user out, clearing the stored user id.
        Backend.await(() -> UserInfo.getInstance().getUserId() == null);
        assertEquals(LoginActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        // The note keeps "cancel:" followed by the chosen reason's text.
        assertEquals("cancel:更换账号", Backend.start().table("user").get(1).get("UserNote"));
        // The name still exists but is refused with the cancellation message.
        assertFalse(login("alice", "pw").isFinishing());
        assertEquals("该用户名已被注销", toast());
    }

    @Test
    public void opensTheDocuments() throws Exception {
        Intent caseData = open(R.id.ll_case_data);  // a remote PDF: the started screen and its address, no download
        assertEquals(PdfActivity.class.getName(), caseData.getComponent().getClassName());
        assertEquals("案例数据", caseData.getStringExtra("title"));
        assertEquals(DocConstant.DATA_CASE, caseData.getStringExtra("url"));

        Activity explanation = start(open(R.id.tv_explanation));  // the viewer copies the asset PDF before decoding it
        // The viewer's copy in the cache directory; the test waits until it is non-empty, then
        // checks that it starts with the PDF header.
        File copy = new File(explanation.getCacheDir(), "intelligent/20191101PDF.pdf-pdfview.pdf");
        Backend.await(() -> copy.length() > 0);
        assertTrue(new String(Files.readAllBytes(copy.toPath()), UTF_8).startsWith("%PDF-"));

        // Built directly, not reached through a row of the tab.
        Activity statement = Robolectric.buildActivity(StatementActivity.class).setup().get();
        assertTrue(text(statement, R.id.tv_content).contains("仅供参考"));
    }

    @Test
    public void opensTheAboutPages() throws Exception {
        // Each pair holds a row of the tab and the text view that the page it opens fills;
        // contents holds, at the same index, a part that text must contain.
        int[][] rows = {{R.id.ll_contact_us, R.id.tv_product_sales_info}, {R.id.ll_product_sales, R.id.tv_product_sales_info},
                {R.id.ll_about_copyright, R.id.tv_version_info}, {R.id.ll_about_law, R.id.tv_laws_info},
                {R.id.ll_about_team, R.id.tv_development_team_info}};
        String[] contents = {"13000000000", "shop-vendor.example", "v1.4", "个人信息保护法", "研发团队"};
        for (int i = 0; i < rows.length; i++) {
            // The expected text is the assertion message, so a failure names the page.
            assertTrue(contents[i], text(start(open(rows[i][0])), rows[i][1]).contains(contents[i]));
        }
        Activity support = Robolectric.buildActivity(ServiceSupportActivity.class).setup().get();
        assertTrue(text(support, R.id.tv_service_support_info).contains("demo"));

        Intent icp = open(R.id.tv_icp);
        // The row opens the address with a view intent for the system to handle, not a screen of
        // the app.
        assertEquals(Intent.ACTION_VIEW, icp.getAction());
        assertEquals("https://beian.miit.gov.cn", icp.getDataString());
    }

    @Test
    public void logsOut() {
        signIn("alice");
        Intent intent = open(R.id.btn_log_out);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The login screen replaces the whole task, and the user id is cleared.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(UserInfo.getInstance().getUserId());
    }
}

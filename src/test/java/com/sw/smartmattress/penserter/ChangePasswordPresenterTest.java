package com.sw.smartmattress.penserter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sw.smartmattress.Backend;
import com.sw.smartmattress.contract.IChangePasswordContract;
import com.sw.smartmattress.manager.RetrofitManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordPresenterTest {
    private final List<String> calls = new ArrayList<>();
    private final ChangePasswordPresenter presenter = new ChangePasswordPresenter();

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() throws IOException {
        Backend.reset();
        presenter.attachView(Backend.recorder(IChangePasswordContract.IChangePasswordView.class, calls));
        Map<String, String> bob = new HashMap<>();
        bob.put("UserNm", "bob");
        bob.put("PassWord", "old");
        bob.put("Telephone", "13900000000");
        RetrofitManager.getInstance().create().registerStore(bob).execute();
    }

    private String next() {
        Backend.await(() -> !calls.isEmpty());
        return calls.remove(0);
    }

    /** Name -> UserID -> UserQuery, as the forgotten-password screen does; returns the map it would edit. */
    private Map<String, String> lookUp(String name) {
        presenter.userIDQuery(name);
        String id = next().replaceAll("\\D", "");
        presenter.userQuery(id);
        String[] info = next().replaceAll(".*\\[|]", "").split(", ", -1);
        Map<String, String> map = new HashMap<>();
        map.put("UserID", id);
        map.put("UserNm", info[0]);
        map.put("Telephone", info[9]);
        return map;
    }

    @Test
    public void unknownName() {
        presenter.userIDQuery("nobody");
        assertEquals("onFail [用户名不存在]", next());
    }

    @Test
    public void wrongPhone() {
        presenter.changePassword("13700000000", "new", "new", lookUp("bob"));
        assertEquals("onFail [请使用注册账号的手机号码]", next());
        assertEquals("old", Backend.start().table("user").get(1).get("PassWord"));
    }

    @Test
    public void storesTheNewPassword() {
        presenter.changePassword("13900000000", "new", "new", lookUp("bob"));
        assertEquals("onSuccess", next());
        assertEquals("new", Backend.start().table("user").get(1).get("PassWord"));
        assertTrue(calls.isEmpty());
    }
}

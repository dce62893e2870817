package com.sw.smartmattress.penserter;

import static org.junit.Assert.assertEquals;

import com.sw.smartmattress.Backend;
import com.sw.smartmattress.contract.IRegistryContract;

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
public class RegistryPresenterTest {
    private final List<String> calls = new ArrayList<>();
    private final RegistryPresenter presenter = new RegistryPresenter();

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.reset();
        presenter.attachView(Backend.recorder(IRegistryContract.IRegistryView.class, calls));
    }

    @Test
    public void registersANewNameWithItsSleepParameters() {
        presenter.query("alice");
        Backend.await(() -> !calls.isEmpty());
        assertEquals("onRegisterQuerySuccess [2]", calls.remove(0));  // the guest "zh" is user 1

        Map<String, String> form = new HashMap<>();
        String[] keys = {"UserNm", "PassWord", "EnglishNm", "Gender", "Age", "Occupation", "City", "UserAddr", "Postcode",
                "Telephone", "Email", "RegisterDate"};
        String[] values = {"alice", "pw&1 +%", "Alice", "女", "30", "teacher", "北京", "Road 1", "100000", "13800000000",
                "a@b.c", "2024-05-01"};
        for (int i = 0; i < keys.length; i++) form.put(keys[i], values[i]);
        form.put("UserID", "2");
        presenter.registry(form);
        Backend.await(() -> !calls.isEmpty());
        assertEquals("onRegisterStoreSuccess [, ]", calls.get(0));

        Map<String, String> user = Backend.start().table("user").get(1);
        form.forEach((k, v) -> assertEquals(k, v, user.get(k)));
        Map<String, String> parameters = Backend.start().table("sleep_parameter").get(0);
        assertEquals("2", parameters.get("UserID"));
        assertEquals("300", parameters.get("DeepBasis"));
    }

    @Test
    public void refusesATakenName() {
        presenter.query("zh");
        Backend.await(() -> !calls.isEmpty());
        assertEquals("onRegisterQueryFail [该用户名已注册]", calls.remove(0));

        Map<String, String> form = new HashMap<>();
        form.put("UserNm", "zh");
        form.put("UserID", "2");
        presenter.registry(form);
        Backend.await(() -> !calls.isEmpty());
        assertEquals("onRegisterStoreFail [userID已存在]", calls.get(0));
        assertEquals(1, Backend.start().table("user").size());
    }
}

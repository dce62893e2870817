package com.sw.smartmattress;

import static org.junit.Assert.assertEquals;

import com.sw.smartmattress.manager.RetrofitManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @BeforeClass
    public static void pointAtLoopback() {
        System.setProperty("smartmattress.baseUrl", "http://127.0.0.1:9/");
    }

    @Test
    public void applicationStartsRetrofitSoThatRequestsCanBeMade() {
        assertEquals("http://127.0.0.1:9/SingleMonitorQuery",
                RetrofitManager.getInstance().create().singleMonitorQuery(1).request().url().toString());
    }
}

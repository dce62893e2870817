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
        Backend.start();
    }

    @Test
    public void applicationStartsRetrofitSoThatRequestsCanBeMade() {
        assertEquals(Backend.start().url() + "SingleMonitorQuery",
                RetrofitManager.getInstance().create().singleMonitorQuery(1).request().url().toString());
    }
}

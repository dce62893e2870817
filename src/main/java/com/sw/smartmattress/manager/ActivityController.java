/*
 * Static helper that finishes MainActivity through the utility library's activity tracking.
 */
package com.sw.smartmattress.manager;

import com.blankj.utilcode.util.ActivityUtils;
import com.sw.smartmattress.ui.activity.MainActivity;

public class ActivityController {

    /**
     * 设备断开后关闭主界面
     */
    public static void finisMainActivity() {
        ActivityUtils.finishActivity(MainActivity.class);
    }
}

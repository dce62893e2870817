/*
 * Reads and sets one allow_use flag in the "init" preferences file; it is false until allowUse
 * runs.
 */
package com.sw.smartmattress.util;

import com.blankj.utilcode.util.SPUtils;

public class SpUtils {

  public static boolean isAllowUse() {
    return SPUtils.getInstance("init").getBoolean("allow_use", false);
  }

  public static void allowUse() {
    SPUtils.getInstance("init").put("allow_use", true);
  }
}

/*
 * Holds a global, mutable flag that marks whether guest mode is on.
 */
package com.sw.smartmattress.constant;

public class ConfigConstant {
    // 是否进入游客模式
    public static boolean isTourist = false;
}

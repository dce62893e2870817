/*
 * Throws a RuntimeException carrying msg when obj is null.
 */
package com.sw.smartmattress.util;

public class DataUtils {
    public static void checkNoneSafe(Object obj, String msg) throws RuntimeException {
        if (obj == null) throw new RuntimeException(msg);
    }
}

/*
 * Single-method callback that hands its implementer a sex value as a String.
 */
package com.sw.smartmattress.global;

public interface SexLinsenter {

    void onSex(String sex);
}

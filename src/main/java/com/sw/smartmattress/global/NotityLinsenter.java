/*
 * Callback contract with ten value methods: each takes an int except onT, which takes a String,
 * and only onLB returns a boolean.
 */
package com.sw.smartmattress.global;

public interface NotityLinsenter {

    void onBR(int value);

    void onHR(int value);

    boolean onLB(int value);

    void onT(String value);

    void onHeavy(int heavy);
    void onWeakBreathing(int value);

    void onBRA(int value);

    void onTO(int value);

    void onHRA(int value);

    void onG(int value);
}

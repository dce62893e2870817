/*
 * Holds a monitor ID, record ID, time and mark for one weak-breath event.
 */
package com.sw.smartmattress.params;

public class WeakBreathStoreParams {

    private String MonitorID;

    private String WeakBreathID;

    private String WeakBreathTime;

    private String WeakBreathMark;

}

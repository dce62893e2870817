/*
 * Holds a monitor ID, record ID, time and mark for one weight reading.
 */
package com.sw.smartmattress.params;

public class WeightStoreParams {

    private String MonitorID;

    private String WeightID;

    private String WeightTime;

    private String WeightMark;

}

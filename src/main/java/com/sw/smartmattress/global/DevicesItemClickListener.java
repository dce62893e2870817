/*
 * Callback reporting which list row was tapped and the BleDevice it shows.
 */
package com.sw.smartmattress.global;

import com.clj.fastble.data.BleDevice;

public interface DevicesItemClickListener extends ItemClick {

    void onItemClick(int position, BleDevice bleDevice);

}

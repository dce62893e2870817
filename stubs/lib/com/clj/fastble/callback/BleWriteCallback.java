// Stand-in for FastBle's com.clj.fastble.callback.BleWriteCallback (the library is not in the registry here).
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleWriteCallback {
    /** The data goes out as one packet: current = total = 1. */
    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}

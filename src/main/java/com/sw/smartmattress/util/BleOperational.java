/*
 * Sends a series of BLE write commands to one device strictly one after another. The Builder links
 * BleOperational nodes into a singly linked list that share one device and service/characteristic
 * UUID pair, and each node starts the next only from its own write-success callback. The finish
 * event is stored on the tail node alone, so it fires after the final write succeeds.
 */
package com.sw.smartmattress.util;

import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.sw.smartmattress.bean.UUID;

public class BleOperational {

    private byte[] command;

    private BleDevice device;

    private BleOperational next;

    private com.sw.smartmattress.bean.UUID uuid;

    private OptionEvent event;

    public void onStart() {
        BleManager.getInstance()
                .write(
                        device,
                        uuid.getUuid_service(),
                        uuid.getUuid_characteristic(),
                        command,
                        new BleWriteCallback() {
                            @Override
                            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                                // Starting the next node here, and not in a loop, keeps writes
                                // from overlapping; only the tail carries an event and has a null
                                // next, so onFinish runs once, after the last write.
                                if (next != null) {
                                    next.onStart();
                                }
                                if (event != null) {
                                    event.onFinish();
                                }
                                Log.d("pisa", String.format("%1s,%1s,%1s", current, total, new String(justWrite)));
                            }

                            @Override
                            public void onWriteFailure(BleException exception) {
                                // A failure ends the chain: later nodes never start and onFinish
                                // is never called.
                                Log.d("pisa", exception.getDescription());
                            }
                        });
    }

    public static class Builder {

        private BleOperational start, end;

        private com.sw.smartmattress.bean.UUID uuid;

        private BleDevice device;

        public Builder(UUID uuid, BleDevice device) {
            this.uuid = uuid;
            this.device = device;
        }

        public Builder append(byte[] cmd) {
            // The first command becomes both head and tail; each later one is linked after the
            // current tail, so commands are written in append order.
            if (start == null) {
                end = start = new BleOperational();
                start.command = cmd;
                start.device = this.device;
                start.uuid = this.uuid;
            } else {
                BleOperational child = new BleOperational();
                child.command = cmd;
                child.device = this.device;
                child.uuid = this.uuid;
                end.next = child;
                end = child;
            }

            return this;
        }

        /**
         * Needs at least one append first, since the event is stored on end; the head is returned
         * and onStart on it starts the whole chain.
         */
        public BleOperational build(OptionEvent event) {
            end.event = event;
            return start;
        }
    }

    public interface OptionEvent {
        void onFinish();
    }
}

/*
 * Receives connection changes from HEDCUsbCom and applies them to its BarCodeReaderImpl under the
 * reader's lock. On Connected it runs the queued tasks in order and then marks the reader
 * CONNECTED. Any other state counts as a disconnect: the reader goes back to IDLE and drops its
 * queued tasks, so a later connect starts fresh.
 */
package com.brivetor.device.paypoint2_0;

import android.util.Log;

import honeywell.hedc_usb_com.HEDCUsbCom;

    public final class ConnectNotifier {
        public final BarCodeReaderImpl reader;

        public ConnectNotifier(BarCodeReaderImpl impl) {
            this.reader = impl;
        }

        public final void onConnectionStateChanged(HEDCUsbCom.ConnectionState state) {
            synchronized (this.reader.lock) {
                BarCodeReaderImpl impl;
                if (state == HEDCUsbCom.ConnectionState.Connected) {
                    this.reader.log("Received Connect notification");
                    // Run the work that was queued while not connected
                    while (!this.reader.pendingTasks.isEmpty()) {
                        ((Runnable) this.reader.pendingTasks.poll()).run();
                    }
                    // The queue is drained before state turns CONNECTED; setEnabled needs the same
                    // lock, so no task can be queued in between and missed.
                    impl = this.reader;
                    impl.state = BarCodeReaderImpl$ConnectState.CONNECTED;
                    if (impl.callback == null) {
                        impl.log("Disconnect requested, but not disconnecting");
                    }
                } else {
                    this.reader.log("Received Disconnect notification");
                    Log.e("BarCodeReaderImpl", "Received disconnect from Barcode device!");
                    impl = this.reader;
                    impl.state = BarCodeReaderImpl$ConnectState.IDLE;
                    // Dropped trigger changes are not replayed after a reconnect; setEnabled must
                    // be called again.
                    impl.pendingTasks.clear();
                }
            }
            this.reader.log("Exiting notification");
        }
    }

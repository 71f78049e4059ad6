/*
 * Receives connection-state broadcasts and logs the status carried in the intent's EXTRA_STATUS
 * extra at debug level. For status 0 or 3 it also logs an error and returns. Any other status ends
 * after the debug log with no further action.
 */
package com.belvomex.capture.socketcam.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.CheckoutSupportUtils;
import unnamed.CommonUtils4;

public class CaptureExtension$ConnectionStateReceiver extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A missing extra yields 0, so it takes the same error path as an explicit status 0.
        int status = intent.getIntExtra("EXTRA_STATUS", 0);
        intent.getIntExtra("EXTRA_CLIENT_HANDLE", 0);
        int i = CommonUtils4.logDebugWithCount;
        CheckoutSupportUtils.logDebug(status, "ConnectionStateReceiver onReceive : status = ", "gc2");
        if (status == 0) {
            Log.e("gc2", "CaptureExtension instance is null");
            return;
        } else {
            if (status == 3) {
                Log.e("gc2", "CaptureExtension instance is null");
                return;
            }
        }
    }
}

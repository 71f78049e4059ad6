/*
 * Reads the device handle (default 0) and the continuous-decode flag (default false) from the
 * launching intent into public fields, which subclasses use after calling super.onCreate.
 */
package com.belvomex.capture.socketcam.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class SocketCamBaseActivity extends FragmentActivity {
    public int deviceHandle;
    public boolean continuousMode;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        deviceHandle = this.getIntent().getIntExtra("EXTRA_DEVICE_HANDLE", 0);
        continuousMode = this.getIntent().getBooleanExtra("EXTRA_DECODE_CONTINUOUS_MODE", false);
    }
}

/*
 * Makes sure the camera permission is granted before launching a scanner screen. The
 * TARGET_ACTIVITY extra picks the C860 or C820 activity, and the device handle and continuous-mode
 * extras are forwarded to it. If permission is refused, the activity finishes without launching
 * anything.
 */
package com.belvomex.capture.socketcam.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.belvomex.capture.engine.CaptureEngineType;

import androidx.core.content.PermissionChecker;
import androidx.core.app.ActivityCompat;

public class SocketCamPermissionActivity extends Activity {

    public CaptureEngineType engineType;
    public int deviceHandle;
    public boolean continuousMode;

    public final void startTargetActivity() {
        Intent intent;
        switch(engineType) {
            case C860:
                intent = new Intent(this, SocketCamC860Activity.class);
                break;
            default:
                intent = new Intent(this, SocketCamC820Activity.class);
                break;
        }
        intent.putExtra("EXTRA_DEVICE_HANDLE", deviceHandle);
        intent.putExtra("EXTRA_DECODE_CONTINUOUS_MODE", continuousMode);
        startActivity(intent);
        // Finishing here removes this activity, so pressing back from the scanner skips it.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        String socketCamTarget = this.getIntent().getStringExtra("TARGET_ACTIVITY");
        engineType = CaptureEngineType.C820;
        if (socketCamTarget != null) {
            // valueOf throws IllegalArgumentException if the extra does not name a
            // CaptureEngineType constant.
            engineType = CaptureEngineType.valueOf(socketCamTarget);
        }
        deviceHandle = this.getIntent().getIntExtra("EXTRA_DEVICE_HANDLE", 0);
        continuousMode = this.getIntent().getBooleanExtra("EXTRA_DECODE_CONTINUOUS_MODE", false);
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startTargetActivity();
        } else {
            // Request code 16 is the one matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 16);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 16) {
        } else if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            finish();
        } else {
            startTargetActivity();
        }
    }

}

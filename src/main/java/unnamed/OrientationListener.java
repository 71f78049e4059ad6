/*
 * Watches the first value of each sensor event. While a camera is attached, it posts a
 * TaggedRunnable on handler carrying true when the value is at or below 45, and false when it is
 * at or above 450. Values in between post nothing, so the last posted state holds until a
 * threshold is crossed again.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class OrientationListener implements SensorEventListener {
    public com.journeyapps.barcodescanner.camera.CameraInstance camera;
    public Handler handler;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Handler handler = this.handler;
        float reading = event.values[0];
        if (this.camera != null) {
            if (reading <= 45.0f) {
                handler.post(new TaggedRunnable((byte) 0, this, true));
            } else if (reading >= 450.0f) {
                handler.post(new TaggedRunnable((byte) 0, this, false));
            }
        }
    }
}

/*
 * Chooses a zoom feature implementation for a camera. Under Robolectric, detected by a build
 * fingerprint equal to "robolectric", it returns RobolectricZoomFeatures as soon as one of the
 * required characteristic keys reads as null. On API 30 or later it returns RangeZoomFeatures when
 * the camera reports a zoom ratio range. Otherwise, and whenever those checks find nothing, it
 * falls back to Canvas2.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;
import android.util.Range;

import java.util.Iterator;
import java.util.List;

public abstract class ZoomFeatures {
    public static final Companion Companion = new Companion(0);
    static final String ROBOLECTRIC_FINGERPRINT = "robolectric";

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }

        public final Layoutable createFeatures(CameraHandle cameraRequest) {
            cameraRequest.getClass();
            if (ZoomFeatures.ROBOLECTRIC_FINGERPRINT.equals(Build.FINGERPRINT)) {
                RobolectricZoomFeatures.COMPANION.getClass();
                List keys = RobolectricZoomFeatures.requiredKeys;
                if (keys == null || !keys.isEmpty()) {
                    Iterator it = keys.iterator();
                    while (it.hasNext()) {
                        CameraCharacteristics.Key key = (CameraCharacteristics.Key) it.next();
                        String tag = CameraLog.TAG;
                        if (LogSettings.isLoggingEnabled()) {
                            // Whenever logging is enabled, the warning is written for every key
                            // visited, before that key's value is checked.
                            Log.w(CameraLog.TAG, "Failed to read " + key + " for zoom features.");
                        }
                        CameraProperties properties = ((CameraHandleImpl) cameraRequest).properties;
                        key.getClass();
                        if (((CameraPropertiesImpl) properties).get(key) == null) {
                            return new RobolectricZoomFeatures(cameraRequest);
                        }
                    }
                }
            } else if (Build.VERSION.SDK_INT >= 30) {
                Range range = ZoomRanges.zoomRatioRange(((CameraHandleImpl) cameraRequest).properties);
                if (range != null) {
                    return new RangeZoomFeatures(cameraRequest, range);
                }
            }
            return new Canvas2(cameraRequest);
        }
    }
}

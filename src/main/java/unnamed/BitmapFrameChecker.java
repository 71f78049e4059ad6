/*
 * Watches frames whose format is -1 and logs a rate-limited warning that recommends passing camera
 * byte arrays instead. Two pieces of state carry across calls: a window holding the last five
 * arrival times, and the time of the last warning.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedList;

public class BitmapFrameChecker {

    public final static GmsLogger LOGGER = new GmsLogger("StreamingFormatChecker", "");
    public final LinkedList recentTimestamps = new LinkedList();
    /**
     * -1 means no warning has been logged yet, so the first qualifying burst is never held back.
     */
    public long lastWarningTime = -1;

    public final void checkFrame(ImageFrame2 frame) {
        if (frame.format == -1) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Long timestamp = Long.valueOf(elapsedRealtime);
            LinkedList linkedList = this.recentTimestamps;
            linkedList.add(timestamp);
            // Capping the list at five makes its head the arrival time of the fifth-newest frame.
            // Frames at 0, 1000, 2000, 3000 and 4000 ms trigger a warning. A sixth frame at 4500
            // is held back because the last warning was only 500 ms earlier.
            if (linkedList.size() > 5) {
                linkedList.removeFirst();
            }
            if (linkedList.size() != 5) {
                return;
            }
            Long l = (Long) linkedList.peekFirst();
            Preconditions.g(l);
            // Warn at most once every 5 seconds when 5 bitmap frames arrive within 5 seconds.
            if (elapsedRealtime - l.longValue() >= 5000 || this.lastWarningTime != -1 && elapsedRealtime - this.lastWarningTime < 5000) {
                return;
            }
            this.lastWarningTime = elapsedRealtime;
            GmsLogger gmsLogger = LOGGER;
            if (Log.isLoggable(gmsLogger.a, 5)) {
                Log.w("StreamingFormatChecker", gmsLogger.a("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
            }
        }
    }

}

/*
 * Classifies a camera startup exception into an error code and records how long after startTime it
 * was built, measured on the elapsedRealtime clock. Code 2 marks an incorrect camera id list or an
 * unavailable camera, 1 an illegal argument and 0 anything else.
 */
package unnamed;

import android.os.SystemClock;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraValidator$CameraIdListIncorrectException;

public final class CameraErrorInfo {
    public final long elapsedMillis;
    public final byte errorCode;
    public final Throwable cause;

    public CameraErrorInfo(Exception cause, long startTime) {
        this.elapsedMillis = SystemClock.elapsedRealtime() - startTime;
        if (cause instanceof CameraValidator$CameraIdListIncorrectException) {
            this.errorCode = 2;
            this.cause = cause;
            return;
        }
        if (cause instanceof InitializationException) {
            // Initialization failures are judged by their cause, falling back to the exception
            // itself when it has none, and that unwrapped throwable is the one stored.
            Throwable throwable2 = cause.getCause();
            if (throwable2 == null) {
                throwable2 = cause;
            }
            this.cause = throwable2;
            if (throwable2 instanceof CameraUnavailableException) {
                this.errorCode = 2;
                return;
            }
            if (throwable2 instanceof IllegalArgumentException) {
                this.errorCode = 1;
                return;
            }
            this.errorCode = 0;
            return;
        }
        this.cause = cause;
        this.errorCode = 0;
    }
}

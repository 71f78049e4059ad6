package unnamed;

import android.util.Log;

/**
 * Where the scanner SDK's caught errors go: each is written to the log with its stack trace and
 * goes no further, so a failure inside the SDK never reaches its caller.
 */
public final class ErrorLogger2 {
    private static final String TAG = "SwiftDecoder";

    private ErrorLogger2() {
    }

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }

    public static void logError(Throwable e) {
        log(e);
    }

    public static void report(Throwable e) {
        log(e);
    }

    public static void logMessage(String message) {
        Log.e(TAG, message);
    }
}

/*
 * Level-filtered wrapper over android.util.Log with one lazily created shared instance. Each
 * method logs only when minLevel is at or below the Log priority it uses: 3 debug, 4 info, 5
 * warning, 6 error. The shared instance uses 3, so all four levels are written.
 */
package unnamed;

import android.util.Log;

public final class Logger3 {
    public static volatile Logger3 sInstance;
    public static final Object sLock = new Object();
    public final byte minLevel;

    public Logger3(int minLevel) {
        this.minLevel = (byte) minLevel;
    }

    public static Logger3 getInstance() {
        // Creation runs under sLock, so two threads cannot each build an instance. sInstance is
        // volatile, which makes the read after the block see the stored instance.
        synchronized (sLock) {
            if (sInstance == null) {
                sInstance = new Logger3(3);
            }
        }
        return sInstance;
    }

    public static String makeLogTag(String str) {
        // The tag gets a "WM-" prefix and at most 20 characters of the name; for example, a
        // 25-character name keeps only its first 20.
        return "WM-".concat(str.length() >= 20 ? str.substring(0, 20) : str);
    }

    public void debug(String str, String str2) {
        if (minLevel <= 3) {
            Log.d(str, str2);
        }
    }

    public void debugWithThrowable(String str, Throwable th, String str2) {
        if (minLevel <= 3) {
            Log.d(str, str2, th);
        }
    }

    public void error(String str, String str2) {
        if (minLevel <= 6) {
            Log.e(str, str2);
        }
    }

    public void errorWithThrowable(String str, Throwable th, String str2) {
        if (minLevel <= 6) {
            Log.e(str, str2, th);
        }
    }

    public void info(String str, String str2) {
        if (minLevel <= 4) {
            Log.i(str, str2);
        }
    }

    public void warning(String str, String str2) {
        if (minLevel <= 5) {
            Log.w(str, str2);
        }
    }
}

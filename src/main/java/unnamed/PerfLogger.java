/*
 * Writes Android log lines under the "FirebasePerformance" tag through one lazily created shared
 * instance. Every method does nothing unless enabled is true. The formatting variants build their
 * message with Locale.ENGLISH before choosing a log level.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

/** Wrapper around Android logs. */
public class PerfLogger {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    public static volatile PerfLogger instance;

    /**
     * False by default, so every method does nothing until a caller sets it. Format strings are
     * not even evaluated while it is false.
     */
    public boolean enabled = false;
    public final Singleton logger;

    private PerfLogger() {
        super();
        // Each logging method only calls getClass on this reference, which does nothing beyond
        // throwing NullPointerException if it were null.
        this.logger = Singleton.getInstance();
    }

    /**
     * The unsynchronized first check avoids locking once the instance exists. The second check,
     * inside the lock, stops two racing threads from each creating one.
     */
    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public void debug(String message) {
        if (enabled) {
            logger.getClass();
            Log.d("FirebasePerformance", message);
        }
    }

    public void warn(String message) {
        if (enabled) {
            logger.getClass();
            Log.w("FirebasePerformance", message);
        }
    }

    public void debugf(String format, Object... args) {
        if (enabled) {
            // A fixed Locale.ENGLISH keeps output stable across device locales. For example,
            // "%.1f" with 1.5 gives "1.5" even where the default locale would print "1,5".
            String s = String.format(Locale.ENGLISH, format, args);
            logger.getClass();
            Log.d("FirebasePerformance", s);
        }
    }

    public void infof(String format, Object... args) {
        if (enabled) {
            String s = String.format(Locale.ENGLISH, format, args);
            logger.getClass();
            Log.i("FirebasePerformance", s);
        }
    }

    public void warnf(String format, Object... args) {
        if (enabled) {
            String s = String.format(Locale.ENGLISH, format, args);
            logger.getClass();
            Log.w("FirebasePerformance", s);
        }
    }

    public void errorf(String format, Object... args) {
        if (enabled) {
            String s = String.format(Locale.ENGLISH, format, args);
            logger.getClass();
            Log.e("FirebasePerformance", s);
        }
    }
}

/*
 * Routes java.util.logging messages to Android logcat under the "EventBus" tag, mapping each level
 * to a logcat priority. It also trims oversized stack traces, tests whether a host looks like an
 * IPv4 address or domain name, and reads count and enabled flags from cache entry objects.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.logging.Level;

public final class LogcatEventBusLogger
implements LogSink, EventSink, StackTraceFilter, StringFilter, EventListener2, Logger6 {
    public static int toLogPriority(Level level) {
        int level_value = level.intValue();
        // FINE (500) maps to DEBUG, INFO (800) to INFO, WARNING (900) to WARN and SEVERE (1000) to
        // ERROR; anything below 500 is VERBOSE.
        if (level_value < 800) {
            if (level_value < 500) return Log.VERBOSE;
            else return Log.DEBUG;
        } else if (level_value < 900) return Log.INFO;
        else if (level_value < 1_000) return Log.WARN;
        else return Log.ERROR;
    }

    public LogcatEventBusLogger(final Context context) {
        new EloPeripheralController(context);
        String version = "1.0.0";
        Log.d("SDK_API_CD", "SDK API's CD layer version: " + version);
    }

    @Override  public void log(final Level level, final String message    ) { if (level == Level.OFF) {return;}
        Log.println(toLogPriority(level), "EventBus", message);
    }

    @Override  public void log(final Level level, final String message, final Throwable e) { if (level == Level.OFF) {return;}
        Log.println(toLogPriority(level), "EventBus", message + '\n' + Log.getStackTraceString(e));
    }

    @Override public StackTraceElement[ ] filter(final StackTraceElement[ ] stackTrace) {
        int n = stackTrace.length;
        // Longer traces keep only their first 512 and last 512 frames; for n=2000 that is frames
        // 0..511 and 1488..1999.
        if (n <= 1024) return stackTrace;
        StackTraceElement[ ] new_stackTrace = new StackTraceElement[1024];
        int halfStackSize = 512;
        int l = n - halfStackSize;
        System.arraycopy(stackTrace,0,   new_stackTrace,0, halfStackSize);
        System.arraycopy(stackTrace,l,   new_stackTrace,                            halfStackSize, halfStackSize);
        return new_stackTrace; // | -- first ones. -- (...) -- latest ones. -- |
    }

    @Override public boolean accepts(final String host) { // ipv4, or domain.
        // Matches four dot-separated groups of one to three digits, or dot-separated labels of
        // letters, digits and hyphens.
        return (0 < RegexUtils.findAll("^\\s*([\\d]{1,3}\\.[\\d]{1,3}\\.[\\d]{1,3}\\.[\\d]{1,3})\\s*$", host).size())
            // ipv4
            || // domain
                (0 <
                    RegexUtils.findAll("^(([a-zA-Z]|[a-zA-Z][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*([A-Za-z]|[A-Za-z][A-Za-z0-9\\-]*[A-Za-z0-9])$", host)
                    .size()
                );
    }
    @Override public void onEvent(IndexedLabelKey indexedLabelKey, PropertyRequest2 propertyRequest2) {

    }

    @Override public int getCount(Object o) {
        // A non-CacheEntryFlags argument throws ClassCastException.
        return ( (CacheEntryFlags)o ).count;
    }

    @Override public boolean isEnabled(Object o) {
        return ( (CacheEntryFlags)o ).enabled;
    }

    public LogcatEventBusLogger() {}
}

/*
 * Forwards java.util.logging records to the Android log. Each non-null record that passes
 * isLoggable becomes one Log.println entry, tagged with its logger name and given a priority taken
 * from its level. A record with a thrown exception adds a second entry holding the stack trace.
 * Nothing is buffered, so close and flush are empty.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

public final class AndroidLogHandler extends Handler {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void publish(LogRecord record) {
        if (record != null && isLoggable(record)) {
            String name = record.getLoggerName();
            if (name == null) {
                name = "";
            } else if (name.length() > 23) {
                // Only the last 23 characters of the logger name are used as the tag
                name = name.substring(name.length() - 23, name.length());
            }
            // Example: INFO is 800, which falls in the 700 band and prints at priority 4. FINEST
            // is 300 and falls through to 2.
            int level = record.getLevel().intValue();
            // Map java.util.logging levels to android.util.Log priorities
            int androidLevel = level >= 1000 ? 6 : level >= 900 ? 5 : level >= 700 ? 4 : level >= 500 ? 3 : 2;
            Log.println(androidLevel, name, record.getMessage());
            if (record.getThrown() != null) {
                Log.println(androidLevel, name, Log.getStackTraceString(record.getThrown()));
            }
        }
    }
}

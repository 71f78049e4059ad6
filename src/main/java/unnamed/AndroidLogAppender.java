/*
 * Sends log4j events to Android logcat. append maps each log4j level to the matching Log call:
 * TRACE goes to verbose and FATAL goes to wtf. The tag comes from tagLayout and the message from
 * the appender's own layout. When the event carries a throwable, it is passed to Log as well.
 * Levels that match no case, such as ALL or OFF, fall through the switch and nothing is logged.
 */
package unnamed;

import android.util.Log;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.spi.LoggingEvent;

/** Appender for sending data to Android logcat */
public class AndroidLogAppender extends AppenderSkeleton {
    public AndroidLogAppender(PatternLayout layout) {
        setLayout(layout);
    }

    public AndroidLogAppender() {
        // With the default layout "%m%n", the message is followed by a line separator.
        this(new PatternLayout("%m%n"));
    }

    /**
     * Each branch formats the tag and the message itself. It checks the throwable information for
     * null, because only then can the three-argument Log overload receive the Throwable.
     */
    @Override
    public final void append(LoggingEvent event) {
        switch (event.getLevel().toInt()) {
            case Level.TRACE_INT:
                if (event.getThrowableInformation() != null) {
                    Log.v(
                        tagLayout.format(event), getLayout().format(event),
                        event.getThrowableInformation().getThrowable()
                    );
                } else {
                    Log.v(tagLayout.format(event), getLayout().format(event));
                }
                break;

            case Level.DEBUG_INT:
                if (event.getThrowableInformation() != null) {
                    Log.d(
                        tagLayout.format(event), getLayout().format(event),
                        event.getThrowableInformation().getThrowable()
                    );
                } else {
                    Log.d(tagLayout.format(event), getLayout().format(event));
                }
                break;

            case Level.INFO_INT:
                if (event.getThrowableInformation() != null) {
                    Log.i(
                        tagLayout.format(event), getLayout().format(event),
                        event.getThrowableInformation().getThrowable()
                    );
                } else {
                    Log.i(tagLayout.format(event), getLayout().format(event));
                }
                break;

            case Level.WARN_INT:
                if (event.getThrowableInformation() != null) {
                    Log.w(
                        tagLayout.format(event), getLayout().format(event),
                        event.getThrowableInformation().getThrowable()
                    );
                } else {
                    Log.w(tagLayout.format(event), getLayout().format(event));
                }
                break;

            case Level.ERROR_INT:
                if (event.getThrowableInformation() != null) {
                    Log.e(
                        tagLayout.format(event), getLayout().format(event),
                        event.getThrowableInformation().getThrowable()
                    );
                } else {
                    Log.e(tagLayout.format(event), getLayout().format(event));
                }
                break;

            case Level.FATAL_INT:
                if (event.getThrowableInformation() != null) {
                    Log.wtf(
                        tagLayout.format(event), getLayout().format(event),
                        event.getThrowableInformation().getThrowable()
                    );
                } else {
                    Log.wtf(tagLayout.format(event), getLayout().format(event));
                }
                break;
        }
    }

    @Override
    public final boolean requiresLayout() {
        // Returning true tells log4j that this appender formats through a layout, which the
        // constructors always set.
        return true;
    }

    @Override
    public final void close() { }

    /**
     * The "%c" pattern gives the event's category name, so each logger's name becomes its logcat
     * tag.
     */
    public final PatternLayout tagLayout = new PatternLayout("%c");
}

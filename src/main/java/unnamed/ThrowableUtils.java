/*
 * Two throwable helpers: one adds a suppressed exception but never suppresses an exception into
 * itself, and one renders a stack trace as text.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ThrowableUtils {
    public static void addSuppressedIfDistinct(Throwable throwable, Throwable suppressed) {
        // Throwable.addSuppressed rejects self-suppression with an IllegalArgumentException.
        if (throwable != suppressed) {
            throwable.addSuppressed(suppressed);
        }
    }

    public static String stackTraceToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Flushing pushes any buffered output into the StringWriter before it is read.
        printWriter.flush();
        String result = stringWriter.toString();
        return result;
    }
}

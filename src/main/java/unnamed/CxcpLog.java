/*
 * Wraps android.util.Log with a class-wide level threshold and tag truncation. Every method
 * truncates its tag, checks isLoggable, and writes at the matching Android priority (3 debug, 4
 * info, 5 warn, 6 error) only if the check passes.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class CxcpLog {

    /**
     * With the default of 3, every debug, info, warn and error call passes without asking Android;
     * a level of 7 would defer every check to Log.isLoggable for the tag.
     */
    public static byte level = 3;

    private CxcpLog() {
    }

    public static void debug(String str, String str2) {
        String strTruncateTag = truncateTag(str);
        if (isLoggable(3, strTruncateTag)) {
            Log.d(strTruncateTag, str2);
        }
    }

    public static void debugWithThrowable(String str, Throwable th, String str2) {
        String strTruncateTag = truncateTag(str);
        if (isLoggable(3, strTruncateTag)) {
            Log.d(strTruncateTag, str2, th);
        }
    }

    public static void error(String str, String str2) {
        String strTruncateTag = truncateTag(str);
        if (isLoggable(6, strTruncateTag)) {
            Log.e(strTruncateTag, str2);
        }
    }

    public static void errorWithThrowable(String str, Throwable th, String str2) {
        String strTruncateTag = truncateTag(str);
        if (isLoggable(6, strTruncateTag)) {
            Log.e(strTruncateTag, str2, th);
        }
    }

    public static void info(String str, String str2) {
        String strTruncateTag = truncateTag(str);
        if (isLoggable(4, strTruncateTag)) {
            Log.i(strTruncateTag, str2);
        }
    }

    public static boolean isDebugLoggable(String str) {
        return isLoggable(3, truncateTag(str));
    }

    /**
     * The three no-argument checks always test the fixed tag "CXCP".
     */
    public static boolean isErrorLoggable() {
        return isLoggable(6, truncateTag("CXCP"));
    }

    public static boolean isInfoLoggable() {
        return isLoggable(4, truncateTag("CXCP"));
    }

    public static boolean isLoggable(int i, String str) {
        // A priority at or above level logs unconditionally; below it, the platform's per-tag
        // setting decides.
        if (level <= i) {
            return true;
        }
        return Log.isLoggable(str, i);
    }

    public static boolean isWarnLoggable() {
        return isLoggable(5, truncateTag("CXCP"));
    }

    public static String truncateTag(String str) {
        // Only on SDK 25 and below are tags longer than 23 characters cut to their first 23; e.g.
        // a 30-character tag keeps characters 0 to 22. Newer SDKs keep the full tag.
        return (Build.VERSION.SDK_INT > 25 || 23 >= str.length()) ? str : str.substring(0, 23);
    }

    public static void warn(String str, String str2) {
        String strTruncateTag = truncateTag(str);
        if (isLoggable(5, strTruncateTag)) {
            Log.w(strTruncateTag, str2);
        }
    }

    public static void warnWithThrowable(String str, Throwable th, String str2) {
        String strTruncateTag = truncateTag(str);
        if (isLoggable(5, strTruncateTag)) {
            Log.w(strTruncateTag, str2, th);
        }
    }
}

/*
 * Static logger for the SktScanAPI tag. A message's level is a bit set: bit 4 marks an error, bit
 * 2 a warning and bit 8 bypasses the filter. logMessage builds one line with a timestamp, the
 * thread's hash, the tag, an optional "(0) " mark and level prefixes. It trims the line to fit 256
 * characters and writes it to Logcat when outputMask has bit 1. logHexDump and logErrorIfFailed
 * format their input and hand it to logMessage.
 */
package unnamed;

import android.util.Log;

public class SktLogger {
    /**
     * -9 clears only bit 8; any level without bit 8 passes the filter, and bit 8 passes by the
     * second test, so the defaults let every level through.
     */
    public static int filterMask = -9;
    public static int outputMask = 1;
    /**
     * -12 clears bits 1, 2 and 8, so the mark is added only for levels that have none of them;
     * level 4 is marked, while 129 is not.
     */
    public static int markMask = -12;

    public static void logHexDump(String str, char[] chars, int count) {
        // count must not exceed chars.length; a count of zero or less logs nothing.
        if (count > 0) {
            char[] hex = new char[count * 2];
            int pos = 0;
            for (int index = 0; index < count; index++) {
                for (int half = 0; half < 2; half++) {
                    // Only the low 8 bits of each char are kept, giving two hex digits per char.
                    char c = (char) (chars[index] & 255);
                    int nibble = (char) (half == 0 ? c >> 4 : c & 15);
                    if (nibble >= 0 && nibble <= 9) {
                        // Adding 48 maps 0 to 9 onto '0' to '9', and adding 55 maps 10 to 15 onto
                        // 'A' to 'F'; for example, 60 splits into 3 and 12 and becomes "3C".
                        hex[pos] = (char) (nibble + 48);
                        pos++;
                    } else if (nibble >= 10 && nibble <= 15) {
                        hex[pos] = (char) (nibble + 55);
                        pos++;
                    } else {
                        hex[pos] = '?';
                        pos++;
                    }
                }
            }
            // Level 129 has bit 1 and bit 128 set and no error or warning bit, so it is logged at
            // debug priority.
            logMessage(129, new StringBuilder(str).append(String.valueOf(hex)).toString());
        }
    }

    public static void logErrorIfFailed(long j, String str) {
        if (!LongUtils.isNonNegative(j)) {
            // Level 4 makes a failure show as an error with the "(0) " mark.
            logMessage(4, "Error: " + j + " " + str);
        }
    }

    public static void logMessage(int i, String str) {
        if ((filterMask & i) == i || (i & 8) == 8) {
            StringBuffer stringBuffer = new StringBuffer(256);
            stringBuffer.append(System.currentTimeMillis() + ":");
            stringBuffer.append(Thread.currentThread().hashCode() + ":");
            if ("SktScanAPI" != "") {
                stringBuffer.append("SktScanAPI ");
            }
            if ((markMask & i) == i) {
                stringBuffer.append("(0) ");
            }
            // priority: 1 = debug, 2 = warning, 3 = error
            int priority;
            if ((i & 4) == 4) {
                stringBuffer.append("!!Error!! ");
                priority = 3;
            } else {
                priority = 1;
            }
            // This test runs after the error test, so a level with both bits 4 and 2 gets both
            // prefixes but is logged as a warning.
            if ((i & 2) == 2) {
                stringBuffer.append("Warning! ");
                priority = 2;
            }
            int length = str.length();
            String text = str;
            boolean truncated = false;
            // The text is cut to 251 minus the prefix length, so with "..." the line is 254 long.
            // For example, a 40-character prefix and a 300-character message keep 211 characters,
            // the total is 254, and the newline makes it 255.
            if (length > 256 - stringBuffer.length()) {
                text = str.substring(0, 251 - stringBuffer.length());
                truncated = true;
            }
            stringBuffer.append(text);
            if (truncated) {
                stringBuffer.append("...");
            }
            if (stringBuffer.length() + 1 < 256) {
                stringBuffer.append("\n");
            }
            if ((outputMask & 1) == 1) {
                String string = stringBuffer.toString();
                if (priority == 1) {
                    Log.d("SktScanAPI", string);
                } else if (priority == 2) {
                    Log.w("SktScanAPI", string);
                } else if (priority == 3) {
                    Log.e("SktScanAPI", string);
                } else {
                    Log.i("SktScanAPI", string);
                }
            }
        }
    }
}

/*
 * Normalizes a MAC address string for display. It trims the input, inserts colons only when
 * exactly 12 characters remain, and uppercases the result; null gives null.
 */
package unnamed;

public class MacAddressFormatter {
    public static String formatMac(String str) {
        if (str == null) {
            return null;
        }
        String trimmed = str.trim();
        StringBuilder sb = new StringBuilder();
        // A bare 12-digit address gets a colon between each pair of digits.
        if (trimmed.length() == 12) {
            sb.append(trimmed.substring(0, 2));
            sb.append(":");
            sb.append(trimmed.substring(2, 4));
            sb.append(":");
            sb.append(trimmed.substring(4, 6));
            sb.append(":");
            sb.append(trimmed.substring(6, 8));
            sb.append(":");
            sb.append(trimmed.substring(8, 10));
            sb.append(":");
            // Leaves the last pair in trimmed so the shared append below adds it; e.g.
            // "a1b2c3d4e5f6" becomes "A1:B2:C3:D4:E5:F6".
            trimmed = trimmed.substring(10, 12);
        }
        // Input of any other length, such as an already colon-separated address, is only trimmed
        // and uppercased.
        sb.append(trimmed);
        return sb.toString().toUpperCase();
    }
}

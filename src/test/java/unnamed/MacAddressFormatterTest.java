/*
 * The formatter trims the input and inserts colons between pairs when exactly twelve digits
 * remain. It upper-cases the result and returns null for null input.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MacAddressFormatterTest {
    @Test
    public void twelveDigitsGetColonsAndEverythingIsUpperCase() {
        assertEquals("00:1B:44:11:3A:B7", MacAddressFormatter.formatMac(" 001b44113ab7 "));
        assertEquals("00:1B:44", MacAddressFormatter.formatMac("00:1b:44"));
        assertNull(MacAddressFormatter.formatMac(null));
    }
}

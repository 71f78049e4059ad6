/*
 * Exposes the primary and secondary charsets from KnownCharsets as public constants.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CharsetConstants {
   public static final Charset primaryCharset = KnownCharsets.PRIMARY;
   public static final Charset secondaryCharset = KnownCharsets.SECONDARY;
}

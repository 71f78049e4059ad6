/*
 * Singleton StringFormatter that form-encodes text as UTF-8 and passes null through as null.
 * Example: "a b&c" becomes "a+b%26c".
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class UrlEncoder extends StringFormatter {
    public static final UrlEncoder INSTANCE = new UrlEncoder();

    private UrlEncoder() {
    }

    @Override
    public final String convert(String from) {
        String encoded;
        if (from == null) {
            return null;
        }
        // Every Java platform must support UTF-8, so this encoding name is always accepted.
        String encoding = StandardCharsets.UTF_8.name();
        try {
            encoded = URLEncoder.encode(from, encoding);
        } catch (UnsupportedEncodingException e) {
            // Wraps the checked exception in an IllegalArgumentException whose message includes
            // the source text and the encoding.
            throw Errors.illegalArgumentWithCause(e, "%s: source=%s, encoding=%s", e, from, encoding);
        }
        return encoded;
    }
}

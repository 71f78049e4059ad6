/*
 * Mutable holder for one URL, null until a caller assigns url.
 */
package unnamed;

import java.net.URL;

public class UrlHolder {
    public URL url;
}

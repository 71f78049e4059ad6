/*
 * Holds one public HashMap, created with the holder and never reassigned.
 */
package unnamed;

import java.util.HashMap;

public final class CacheHolder {
    public final HashMap cache = new HashMap<>();

}

/*
 * Process-wide singleton that owns one raw HashMap, created once by its private constructor.
 */
package unnamed;

import java.util.HashMap;

public class InstanceRegistry {
    public static final InstanceRegistry INSTANCE = new InstanceRegistry();
    public final HashMap entries;

    private InstanceRegistry() {
        this.entries = new HashMap();
    }
}

/*
 * Keeps one shared MetadataKey per string key in the global MetadataKey.registry map. The key is
 * created and stored on first request while holding that map's monitor, so concurrent callers get
 * the same instance.
 */
package unnamed;

import java.util.HashMap;
import kotlin.reflect.KClass;

public final class KeyedInstanceRegistry {
    private KeyedInstanceRegistry() {
    }

    public KeyedInstanceRegistry(int i) {
        this();
    }

    public static MetadataKey getOrCreate(KClass type, String registryKey) {
        Object entry;
        HashMap registry = MetadataKey.registry;
        synchronized (registry) {
            Object companion = MetadataKey.ZERO;
            companion.getClass();
            entry = registry.get(registryKey);
            if (entry == null) {
                entry = new MetadataKey(type, registryKey);
                registry.put(registryKey, entry);
            }
            MetadataKey metadataKey = (MetadataKey) entry;
            // Reusing a key with a different KClass throws IllegalStateException. For example,
            // registering "id" for String and then asking for "id" with Int fails.
            if (!metadataKey.type.equals(type)) {
                throw new IllegalStateException("Check failed.");
            }
        }
        return (MetadataKey) entry;
    }
}

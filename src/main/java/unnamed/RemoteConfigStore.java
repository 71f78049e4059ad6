/*
 * Holds an executor, a primary and a fallback ConfigCache, and a set of parameter listeners, with
 * case-insensitive patterns for reading config strings as true or false.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class RemoteConfigStore {
    public final Executor executor;
    public static final Pattern FALSE_PATTERN;
    public final ConfigCache fallbackStore;
    public final HashSet listeners;
    public final ConfigCache primaryStore;
    public static final Pattern TRUE_PATTERN;

    static {
        Charset.forName("UTF-8");
        // Flag 2 is Pattern.CASE_INSENSITIVE, so YES and On match too.
        TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
        // The final empty alternative makes an empty string count as false.
        FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
    }

    public RemoteConfigStore(Executor executor, ConfigCache primaryStore, ConfigCache fallbackStore) {
        this.listeners = new HashSet();
        this.executor = executor;
        this.primaryStore = primaryStore;
        this.fallbackStore = fallbackStore;
    }

    public static HashSet collectKeys(ConfigCache cache) {
        HashSet keys = new HashSet();
        ConfigSnapshot snapshot = cache.getCached();
        // A cache with no cached snapshot yields an empty set.
        if(snapshot != null) {
            Iterator iterator = snapshot.entries.keys();
            while(iterator.hasNext()) {
                keys.add(((String)iterator.next()));
            }
        }
        return keys;
    }

    public final void addListener(ParameterListener listener) {
        // Locks the set itself so concurrent adds cannot corrupt it; adding the same listener
        // twice keeps one entry.
        synchronized(this.listeners) {
            this.listeners.add(listener);
        }
    }
}

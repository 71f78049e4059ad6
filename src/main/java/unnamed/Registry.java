/*
 * Insertion-ordered map of providers keyed by normalized name, where the first registration for a
 * key always wins.
 */
package unnamed;


import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class Registry {
    public final LinkedHashMap entries = new LinkedHashMap<>();

    public final void registerProvider(String name, VisitableStrings provider) {
        // Normalizing first makes names that normalize to the same key share one entry.
        String key = KeyNormalizer.normalize(name);
        entries.putIfAbsent(key, provider);
    }

    public final void mergeFrom(Registry other) {
        // Merging never overwrites: keys already present keep their provider, and new keys are
        // appended in the other registry's order.
        for (Map.Entry entry : (Set<Map.Entry>) other.entries.entrySet()) {
            String key = (String) entry.getKey();
            Object provider = entry.getValue();
            entries.putIfAbsent(key, provider);
        }
    }
}

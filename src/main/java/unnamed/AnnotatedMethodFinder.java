/*
 * Turns the methods that MethodCache records for an object's class into callables bound to that
 * object. findSingleMethods reads the per-key single-method map and wraps each Method in a
 * MethodCaller. findMultiMethods reads the per-key method sets and wraps each Method in a
 * Callback2. When the cache has no entry for the class, each method runs MethodCache.populate into
 * fresh maps and uses its own half of the result.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AnnotatedMethodFinder implements MethodFinder {
    /**
     * Each call returns a new HashMap keyed like the cached map, so callers can change it without
     * touching the cache; an empty class map gives an empty result.
     */
    public final HashMap findSingleMethods(Object proxy) {
        ConcurrentHashMap concurrentHashMap = MethodCache.singleCache;
        Class cls = proxy.getClass();
        HashMap map = new HashMap();
        ConcurrentHashMap concurrentHashMap2 = MethodCache.singleCache;
        Map map2 = (Map) concurrentHashMap2.get(cls);
        if (map2 == null) {
            map2 = new HashMap();
            // The second map passed here collects the multi-method half and is dropped; only the
            // single-method half is used.
            MethodCache.populate(cls, map2, new HashMap());
        }
        if (!map2.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                map.put(entry.getKey(), new MethodCaller(proxy, (Method) entry.getValue()));
            }
        }
        return map;
    }

    public final HashMap findMultiMethods(Object proxy) {
        ConcurrentHashMap concurrentHashMap = MethodCache.singleCache;
        Class cls = proxy.getClass();
        HashMap map = new HashMap();
        ConcurrentHashMap concurrentHashMap2 = MethodCache.multiCache;
        Map map2 = (Map) concurrentHashMap2.get(cls);
        // Here the first map is the discarded single-method half, and map2 receives the per-key
        // method sets.
        if (map2 == null) {
            map2 = new HashMap();
            MethodCache.populate(cls, new HashMap(), map2);
        }
        if (!map2.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
                // Every Method in a key's set gets its own Callback2 bound to the same proxy, so a
                // key can fan out to several handlers.
                HashSet hashSet = new HashSet();
                Iterator it = ((Set) entry.getValue()).iterator();
                while (it.hasNext()) {
                    hashSet.add(new Callback2(proxy, (Method) it.next()));
                }
                map.put(entry.getKey(), hashSet);
            }
        }
        return map;
    }
}

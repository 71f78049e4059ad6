/*
 * A mutable map whose build call yields a PersistentHashMap.
 */
package unnamed;

import java.util.Map;

public interface MapBuilder2 extends Map, MutableMapLike {
    PersistentHashMap build();
}

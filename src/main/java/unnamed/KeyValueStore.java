package unnamed;

import java.util.Map;

public interface KeyValueStore {
    /**
     * create takes the key together with a factory for its entry.
     */
    StoreEntry create(String key, NoArgFunction factory);

    boolean isValid(Object value);

    Map entries();

    Object lookup(String key);
}

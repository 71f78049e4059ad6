/*
 * Declares a string-keyed store with factory-based creation, value validation, entry listing and
 * lookup.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface KeyValueStore {
    StoreEntry create(String key, Function0 factory);

    boolean isValid(Object value);

    Map entries();

    Object lookup(String key);
}

package unnamed;

import java.util.Map;

/**
 * Mutable map that build() turns into its finished result.
 */
public interface BuildableMap extends Map, RemovableIterator {
    Object build();
}

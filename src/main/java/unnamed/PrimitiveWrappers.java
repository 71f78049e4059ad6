/*
 * Two read-only lookup tables pair each primitive class object, void included, with its wrapper
 * class, one map for each direction, both filled once when the class loads.
 */
package unnamed;

import java.util.Collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PrimitiveWrappers {
    public static final Map primitiveToWrapper;
    public static final Map wrapperToPrimitive;

    private PrimitiveWrappers() {
    }

    static {
        // LinkedHashMap keeps insertion order, so both maps iterate boolean, byte, char, double,
        // float, int, long, short, void.
        Map primitives = new LinkedHashMap(16);
        Map wrappers = new LinkedHashMap(16);
        primitives.put(Boolean.TYPE, Boolean.class);
        wrappers.put(Boolean.class, Boolean.TYPE);
        primitives.put(Byte.TYPE, Byte.class);
        wrappers.put(Byte.class, Byte.TYPE);
        primitives.put(Character.TYPE, Character.class);
        wrappers.put(Character.class, Character.TYPE);
        primitives.put(Double.TYPE, Double.class);
        wrappers.put(Double.class, Double.TYPE);
        primitives.put(Float.TYPE, Float.class);
        wrappers.put(Float.class, Float.TYPE);
        primitives.put(Integer.TYPE, Integer.class);
        wrappers.put(Integer.class, Integer.TYPE);
        primitives.put(Long.TYPE, Long.class);
        wrappers.put(Long.class, Long.TYPE);
        primitives.put(Short.TYPE, Short.class);
        wrappers.put(Short.class, Short.TYPE);
        primitives.put(Void.TYPE, Void.class);
        wrappers.put(Void.class, Void.TYPE);
        // For example primitiveToWrapper.get(int.class) is Integer.class, while String.class gives
        // null; a put on either view throws UnsupportedOperationException.
        primitiveToWrapper = Collections.unmodifiableMap(primitives);
        wrapperToPrimitive = Collections.unmodifiableMap(wrappers);
    }
}

/*
 * Collects key-value pairs in insertion order and turns them into a Data object. putValue keeps
 * only supported types: null, boxed primitives, Strings and their object arrays are stored as
 * given. Primitive arrays are first copied into matching boxed arrays. Any other type is logged
 * and dropped. putAll routes each entry of a HashMap through putValue, and toBundle wraps the
 * collected map in Data and runs DataSerializer.serialize on it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class ParameterMap {
    /**
     * Putting an existing key again replaces its value but keeps the key's original position.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    public final void putValue(String key, Object value) {
        // A null value is still stored, so the key is present with a null value.
        if (value == null) {
            this.entries.put(key, null);
            return;
        }

        KClass type = Reflection.getOrCreateKotlinClass(value.getClass());
        // These types need no conversion and are stored as they are.
        if (type.equals(Reflection.getOrCreateKotlinClass(Boolean.TYPE)) ||
                type.equals(Reflection.getOrCreateKotlinClass(Byte.TYPE)) ||
                type.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE)) ||
                type.equals(Reflection.getOrCreateKotlinClass(Long.TYPE)) ||
                type.equals(Reflection.getOrCreateKotlinClass(Float.TYPE)) ||
                type.equals(Reflection.getOrCreateKotlinClass(Double.TYPE)) ||
                type.equals(Reflection.getOrCreateKotlinClass(String.class)) ||
                type.equals(Reflection.getOrCreateKotlinClass(Boolean[].class)) ||
                type.equals(Reflection.getOrCreateKotlinClass(Byte[].class)) ||
                type.equals(Reflection.getOrCreateKotlinClass(Integer[].class)) ||
                type.equals(Reflection.getOrCreateKotlinClass(Long[].class)) ||
                type.equals(Reflection.getOrCreateKotlinClass(Float[].class)) ||
                type.equals(Reflection.getOrCreateKotlinClass(Double[].class)) ||
                type.equals(Reflection.getOrCreateKotlinClass(String[].class))) {
            this.entries.put(key, value);
        } else {
            // Primitive arrays are copied element by element into a new boxed array of the same
            // length. For example, int[]{1, 2} is stored as Integer[]{1, 2}.
            if (type.equals(Reflection.getOrCreateKotlinClass(boolean[].class))) {
                boolean[] arr = (boolean[]) value;
                String key2 = DataKeys.DATA;
                Boolean[] tmp = new Boolean[arr.length];
                int i = 0;

                for (int length = arr.length; i < length; ++i) {
                    tmp[i] = arr[i];
                }

                value = tmp;
            } else {
                Object[] tmp;
                int i;
                int length;
                if (type.equals(Reflection.getOrCreateKotlinClass(byte[].class))) {
                    byte[] arr = (byte[]) value;
                    String key2 = DataKeys.DATA;
                    tmp = new Byte[arr.length];
                    i = 0;

                    for (length = arr.length; i < length; ++i) {
                        tmp[i] = arr[i];
                    }
                } else if (type.equals(Reflection.getOrCreateKotlinClass(int[].class))) {
                    int[] arr = (int[]) value;
                    String key2 = DataKeys.DATA;
                    tmp = new Integer[arr.length];
                    i = 0;

                    for (length = arr.length; i < length; ++i) {
                        tmp[i] = arr[i];
                    }
                } else if (type.equals(Reflection.getOrCreateKotlinClass(long[].class))) {
                    long[] arr = (long[]) value;
                    String key2 = DataKeys.DATA;
                    tmp = new Long[arr.length];
                    i = 0;

                    for (length = arr.length; i < length; ++i) {
                        tmp[i] = arr[i];
                    }
                } else if (type.equals(Reflection.getOrCreateKotlinClass(float[].class))) {
                    float[] arr = (float[]) value;
                    String key2 = DataKeys.DATA;
                    tmp = new Float[arr.length];
                    i = 0;

                    for (length = arr.length; i < length; ++i) {
                        tmp[i] = arr[i];
                    }
                } else if (type.equals(Reflection.getOrCreateKotlinClass(double[].class))) {
                    double[] arr = (double[]) value;
                    String key2 = DataKeys.DATA;
                    tmp = new Double[arr.length];
                    i = 0;

                    for (length = arr.length; i < length; ++i) {
                        tmp[i] = arr[i];
                    }
                } else {
                    // Any other type, such as a Short, a Character or a list, is logged and
                    // nothing is stored; an earlier value under the same key stays.
                    Logs.error("Key ", key, " has invalid type ", type);
                    return;
                }

                value = tmp;
            }

            this.entries.put(key, value);
        }

    }

    /**
     * Keys must be Strings, or the cast fails. Entries are added in the HashMap's iteration order.
     */
    public final void putAll(HashMap newMap) {
        Iterator iterator = newMap.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            this.putValue((String) entry.getKey(), entry.getValue());
        }

    }

    /**
     * Data is built from the live entries map, then passed through DataSerializer.serialize before
     * being returned.
     */
    public final Data toBundle() {
        Data data = new Data(this.entries);
        DataSerializer.serialize(data);
        return data;
    }
}

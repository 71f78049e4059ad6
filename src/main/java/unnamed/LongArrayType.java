/*
 * Navigation argument type for long[]. Values are stored in a Bundle as long arrays. A text value
 * parses to a one-element array, and parseValue(previous, str) appends that element to an earlier
 * array, so repeated values collect in order.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class LongArrayType extends NavTypeBase {
    public LongArrayType() {
        super(true);
    }

    public static long[] parseLongArray(String str) {
        str.getClass();
        return new long[]{((Number) NavTypes.LONG.parseValue(str)).longValue()};
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        bundle.getClass();
        // Returns null when the key is absent or holds a null value. A present key without a long
        // array is reported through throwMissingSavedState.
        if (bundle.containsKey(key) && !ContentHelpers.hasNullValue(key, bundle)) {
            long[] longArray = bundle.getLongArray(key);
            if (longArray == null) {
                ComposeHelpers3.throwMissingSavedState(key);
                throw null;
            }
            return longArray;
        }
        return null;
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        long[] ls = (long[]) value;
        key.getClass();
        if (ls != null) {
            bundle.putLongArray(key, ls);
        } else {
            // A null array is written as a null String, so the key stays present.
            bundle.putString(key, null);
        }
    }

    @Override
    public final String typeName() {
        return "long[]";
    }

    @Override
    public final Object parseValue(String str) {
        return parseLongArray(str);
    }

    @Override
    public final Object emptyValue() {
        return new long[0];
    }

    @Override
    public final Object parseValue(Object previous, String str) {
        long[] jArr = (long[]) previous;
        long[] longArray = parseLongArray(str);
        if (jArr != null) {
            // Example: previous {4, 7} and text "9" give {4, 7, 9}; the previous array itself is
            // left unchanged.
            long[] jArrCopyOf = Arrays.copyOf(jArr, jArr.length + 1);
            System.arraycopy(longArray, 0, jArrCopyOf, jArr.length, 1);
            return jArrCopyOf;
        }
        return longArray;
    }
}

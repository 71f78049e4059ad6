/*
 * Saved-state argument type for boolean arrays: it reads and writes Bundle entries, and parses a
 * string into a one-element array that parseValue(obj, str) can append to an existing array.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class BooleanArrayType extends CollectionArgType {
    public BooleanArrayType() {
        super(true);
    }

    @Override
    public final Object get(String str, Bundle bundle) {
        // A missing key and a key holding null both yield null rather than an array.
        if (!bundle.containsKey(str) || ContentHelpers.hasNullValue(str, bundle)) {
            return null;
        }
        boolean[] value = bundle.getBooleanArray(str);
        if (value != null) {
            return value;
        }
        ComposeHelpers3.throwMissingSavedState(str);
        throw null;
    }

    @Override
    public final String getName() {
        return "boolean[]";
    }

    @Override
    public final Object parseValue(String str) {
        return parseBooleanArray(str);
    }

    @Override
    public final void put(Bundle bundle, String str, Object obj) {
        if (obj != null) {
            bundle.putBooleanArray(str, (boolean[]) obj);
        } else {
            // Null is stored as a null String entry under the key, not as an absent key.
            bundle.putString(str, null);
        }
    }

    @Override
    public final Object parseValue(Object obj, String str) {
        boolean[] previous = (boolean[]) obj;
        boolean[] parsed = parseBooleanArray(str);
        if (previous == null) {
            return parsed;
        }
        // Example: previous [true, false] plus a parsed true gives [true, false, true]; only the
        // parsed array's single element is copied.
        int length = previous.length;
        boolean[] booleanArray = Arrays.copyOf(previous, length + 1);
        System.arraycopy(parsed, 0, booleanArray, length, 1);
        return booleanArray;
    }

    public static boolean[] parseBooleanArray(String value) {
        return new boolean[]{((Boolean) f77.m.d(value)).booleanValue()};
    }
}

/*
 * Navigation argument type for String arrays, named "string[]": values parse to one-element
 * arrays, put appends further values, and get and putValue move the array in and out of a Bundle,
 * with a stored null standing for no value.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class StringArrayNavType extends NavArgType {
    public StringArrayNavType() {
        super(true);
    }

    @Override
    public final Object parseValue(String value) {
        // A single string becomes a one-element array; no splitting is done.
        return new String[]{value};
    }

    @Override
    public final String getName() {
        return "string[]";
    }

    @Override
    public final Object emptyValue() {
        return new String[0];
    }

    @Override
    public final Object put(Object obj, String value) {
        // Appends without changing the old array: ["a"] plus "b" is copied into a new length-2
        // array ["a", "b"]; a null previous value gives just ["b"].
        String[] previousArray = (String[]) obj;
        if (previousArray != null) {
            String[] added = {value};
            int length = previousArray.length;
            Object[] combined = Arrays.copyOf(previousArray, length + 1);
            System.arraycopy(added, 0, combined, length, 1);
            return (String[]) combined;
        }
        return new String[]{value};
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        // An absent key or one holding null returns null; a key holding a value of another type
        // makes getStringArray return null and goes to throwMissingSavedState.
        if (bundle.containsKey(key) && !ContentHelpers.hasNullValue(key, bundle)) {
            String[] stringArray = bundle.getStringArray(key);
            if (stringArray == null) {
                ComposeHelpers3.throwMissingSavedState(key);
                throw null;
            }
            return stringArray;
        }
        return null;
    }

    @Override
    public final void putValue(Bundle bundle, String key, Object obj) {
        String[] value = (String[]) obj;
        if (value != null) {
            bundle.putStringArray(key, value);
        } else {
            // A null array is written as a null string, so the key stays present and get reads it
            // back as null.
            bundle.putString(key, null);
        }
    }
}

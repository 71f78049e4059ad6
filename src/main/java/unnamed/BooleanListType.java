/*
 * Converts lists of booleans to and from Bundle entries and text. parseValue turns one string into
 * a one-element list. resolveValue appends a newly parsed value to an existing list, or starts a
 * new list when there is none. read rebuilds a list from the stored boolean array. write stores a
 * list as a boolean array, or stores a null list as a null string, which read turns back into
 * null.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class BooleanListType extends CollectionArgumentType {
    @Override
    public final Object parseValue(String value) {
        // A null string fails here with NullPointerException before any parsing.
        value.getClass();
        return AdapterFactory.listOf(ArgumentType.BOOLEAN.parseValue(value));
    }

    @Override
    public final String getTypeName() {
        return "List<Boolean>";
    }

    @Override
    public final Object resolveValue(Object value, String key) {
        // plus returns a new list, so an existing [a] and a key that parses to b give [a, b]; a
        // null existing value gives just [b].
        return value != null ? (java.util.ArrayList) kotlin.collections.CollectionsKt.plus((List) value, AdapterFactory.listOf(ArgumentType.BOOLEAN.parseValue(key))) : AdapterFactory.listOf(ArgumentType.BOOLEAN.parseValue(key));
    }

    public BooleanListType() {
        super(true);
    }

    @Override
    public final Object read(String s, Bundle bundle) {
        boolean[] booleanArray = null;
        bundle.getClass();
        // A missing key reads back as null, and so does a key holding a null value, such as the
        // one write stores for a null list.
        if (!bundle.containsKey(s) || ContentHelpers.hasNullValue(s, bundle)){
            return null;
        }else{
            booleanArray = bundle.getBooleanArray(s);
            if (booleanArray == null) {
                ComposeHelpers3.throwMissingSavedState(s);
                throw null;
            } else {
                Object ret;
                int length = booleanArray.length;
                // Length 0 returns the shared empty list and length 1 returns a single-element
                // list; longer arrays are boxed element by element into an ArrayList.
                if (length != 0) {
                    if (length != 1) {
                        List result = new ArrayList(booleanArray.length);
                        int i = 0;
                        for (int count = booleanArray.length; i < count; ++i) {
                            boolean value = booleanArray[i];
                            result.add(Boolean.valueOf(value));
                        }
                        ret = result;
                    } else {
                        ret = AdapterFactory.listOf(booleanArray[0]);
                    }
                } else {
                    EmptyList empty = EmptyList.INSTANCE;
                    ret = (List) empty;
                }
                return ret;
            }
        }
    }

    @Override
    public final void write(Bundle bundle, String s, Object object) {
        List list = (List)object;
        s.getClass();
        if (list != null) {
            boolean[] booleanArray = kotlin.collections.CollectionsKt.toBooleanArray(list);
            bundle.putBooleanArray(s, booleanArray);
        } else {
            bundle.putString(s, null);
        }
    }

    @Override
    public final Object emptyValue() {
        EmptyList empty = EmptyList.INSTANCE;

        return (List) empty;
    }
}

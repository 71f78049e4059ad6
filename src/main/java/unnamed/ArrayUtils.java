/*
 * Small static array helpers: a null-safe linear membership search, a null-safe emptiness test for
 * any array object, index-based filling, and shared zero-length arrays.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Arrays;

public class ArrayUtils {
    public static final char[] EMPTY_CHAR_ARRAY = new char[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    @Deprecated
    public ArrayUtils() {
    }

    /**
     * Linear search from index 0: a null target matches the first null element, otherwise equals
     * is called on the target; a null array gives false.
     */
    public static boolean containsElement(Object obj, Object[] objArr) {
        int index = -1;
        if (objArr != null) {
            int max = Math.max(0, 0);
            if (obj == null) {
                while (max < objArr.length) {
                    if (objArr[max] == null) {
                        index = max;
                        break;
                    }
                    max++;
                }
            } else {
                while (max < objArr.length) {
                    if (obj.equals(objArr[max])) {
                        index = max;
                        break;
                    }
                    max++;
                }
            }
        }
        return index != -1;
    }

    public static boolean isEmpty(Object obj) {
        // Null counts as empty; a non-array argument makes Array.getLength throw
        // IllegalArgumentException.
        if ((obj != null ? Array.getLength(obj) : 0) == 0) {
            return true;
        }
        return false;
    }

    public static void setAll(Object[] objArr, CharToStringMapper charToStringMapper) {
        // Each slot i receives the mapper's result for i, so the mapper must act as an IntFunction
        // over the array's indexes.
        Arrays.setAll(objArr, charToStringMapper);
    }
}

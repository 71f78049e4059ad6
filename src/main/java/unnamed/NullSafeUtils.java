/*
 * Null-tolerant helpers: equalsSafe treats two nulls as equal, and combineHash multiplies by 37
 * and adds the object's hash, or 0 for null.
 */
package unnamed;

public final class NullSafeUtils {
    private NullSafeUtils() {
    }

    public static boolean equalsSafe(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        return obj.equals(obj2);
    }

    public static int combineHash(int i, Object obj) {
        return (i * 37) + (obj != null ? obj.hashCode() : 0);
    }
}

/*
 * Bounds-checked helpers for char arrays: one copies a run out of an array, the other compares a
 * run of one array with the start of another.
 */
package unnamed;

public class CharArrays
{
    /**
     * The third argument is a length, not an end index. For example copyOfRange(a, 2, 3) returns
     * a[2], a[3] and a[4], and needs 2 + 3 <= a.length.
     */
    public static char[] copyOfRange(char[] original, int from, int to) {
        if (original == null) {
            throw new IndexOutOfBoundsException();
        }
        char[] copy = new char[to];
        if (original.length < to + from || from < 0 || to < 0) {
            throw new IndexOutOfBoundsException();
        }
        for (int i = 0; i < to; ++i) {
            copy[i] = original[i + from];
        }
        return copy;
    }

    /**
     * Returns false rather than throwing for null arrays or an out-of-range offset or size. A size
     * of 0 within bounds matches.
     */
    public static boolean regionMatches(char[] base, int offset, char[] compare, int size) {
        if (base == null || compare == null) {
            return false;
        }
        if (base.length >= size + offset && compare.length >= size && offset >= 0 && size >= 0) {
            for (int i = 0; i < size; ++i) {
                if (base[i + offset] != compare[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}

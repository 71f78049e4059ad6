/*
 * Presents a primitive array as a list of boxed values, with the kind byte choosing the element
 * type: 0 means byte[], 1 means int[], and any other value means long[] whose elements are boxed
 * as aob. Each method switches on kind and casts the stored array, so the array passed to the
 * constructor must match the kind or the first access throws ClassCastException. Lookups compare
 * only values of the matching boxed type, so an Integer never matches in a byte view even when
 * numerically equal.
 */
package unnamed;

import java.util.RandomAccess;

public final class PrimitiveArrayView extends a3 implements RandomAccess {
    public final byte kind;
    /**
     * Holds the caller's array reference without copying it, so later writes to that array show
     * through the view.
     */
    public final Object array;

    public PrimitiveArrayView(Object obj, byte b) {
        this.kind = b;
        this.array = obj;
    }

    @Override
    public final boolean contains(Object obj) {
        // index stays -1 unless a scan finds a match, so the byte and long branches answer true
        // only when a position was recorded.
        int index = -1;
        switch (this.kind) {
            case 0:
                // Example: contains(Byte.valueOf(5)) on bytes {1, 5} finds index 1 and returns
                // true, while contains(Integer.valueOf(5)) fails the instanceof test and returns
                // false.
                if (obj instanceof Byte) {
                    byte value = ((Number) obj).byteValue();
                    byte[] bytes = (byte[]) this.array;
                    int length = bytes.length;
                    for (int i = 0; i < length; i++) {
                        if (value == bytes[i]) {
                            index = i;
                            break;
                        }
                    }
                    if (index >= 0) {
                        return true;
                    }
                }
                return false;
            case 1:
                // The int search is delegated to e00.s with the unboxed value and the array.
                if (obj instanceof Integer) {
                    return e00.s(((Number) obj).intValue(), (int[]) this.array);
                }
                return false;
            default:
                // Long elements are matched through the a field of the aob wrapper, so a plain
                // Long never matches.
                if (obj instanceof aob) {
                    long value = ((aob) obj).a;
                    long[] longs = (long[]) this.array;
                    int length2 = longs.length;
                    for (int i = 0; i < length2; i++) {
                        if (value == longs[i]) {
                            index = i;
                            break;
                        }
                    }
                    if (index >= 0) {
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * Boxes the element on each call, building a new aob each time in the long case; an index
     * outside 0 to size-1 throws ArrayIndexOutOfBoundsException from the array access.
     */
    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                return Byte.valueOf(((byte[]) this.array)[i]);
            case 1:
                return Integer.valueOf(((int[]) this.array)[i]);
            default:
                return new aob(((long[]) this.array)[i]);
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ((byte[]) this.array).length;
            case 1:
                return ((int[]) this.array).length;
            default:
                return ((long[]) this.array).length;
        }
    }

    /**
     * Forward linear scan returning the first matching position, or -1 when the type does not fit
     * the kind or no element is equal; for example ints {7, 3, 7} give indexOf(7) = 0.
     */
    @Override
    public final int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Byte) {
                    byte value = ((Number) obj).byteValue();
                    byte[] bytes = (byte[]) this.array;
                    int length = bytes.length;
                    for (int i = 0; i < length; i++) {
                        if (value == bytes[i]) {
                            return i;
                        }
                    }
                }
                return -1;
            case 1:
                if (obj instanceof Integer) {
                    int value = ((Number) obj).intValue();
                    int[] ints = (int[]) this.array;
                    int length2 = ints.length;
                    for (int i2 = 0; i2 < length2; i2++) {
                        if (value == ints[i2]) {
                            return i2;
                        }
                    }
                }
                return -1;
            default:
                if (obj instanceof aob) {
                    long value = ((aob) obj).a;
                    long[] longs = (long[]) this.array;
                    int length3 = longs.length;
                    for (int i3 = 0; i3 < length3; i3++) {
                        if (value == longs[i3]) {
                            return i3;
                        }
                    }
                }
                return -1;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((byte[]) this.array).length == 0;
            case 1:
                return ((int[]) this.array).length == 0;
            default:
                return ((long[]) this.array).length == 0;
        }
    }

    /**
     * Scans from the last element backward, so ints {7, 3, 7} give lastIndexOf(7) = 2; an empty
     * array skips the loop and returns -1.
     */
    @Override
    public final int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Byte) {
                    byte value = ((Number) obj).byteValue();
                    byte[] bytes = (byte[]) this.array;
                    for (int length = bytes.length - 1; length >= 0; length--) {
                        if (value == bytes[length]) {
                            return length;
                        }
                    }
                }
                return -1;
            case 1:
                if (obj instanceof Integer) {
                    int value = ((Number) obj).intValue();
                    int[] ints = (int[]) this.array;
                    for (int length2 = ints.length - 1; length2 >= 0; length2--) {
                        if (value == ints[length2]) {
                            return length2;
                        }
                    }
                }
                return -1;
            default:
                if (obj instanceof aob) {
                    long value = ((aob) obj).a;
                    long[] longs = (long[]) this.array;
                    for (int length3 = longs.length - 1; length3 >= 0; length3--) {
                        if (value == longs[length3]) {
                            return length3;
                        }
                    }
                }
                return -1;
        }
    }
}

/*
 * Provides a shared empty MutableIntList and a factory that builds a list holding the given ints
 * in order.
 */
package unnamed;

public abstract class IntLists {
    public static final MutableIntList EMPTY = new MutableIntList(0);

    public static final MutableIntList of(int... elements) {
        MutableIntList mutableIntList = new MutableIntList(elements.length);
        int index = mutableIntList._size;
        if (index < 0) {
            Checks.throwIndexOutOfBounds("");
            return null;
        }
        // No elements yields a new empty list, not the shared EMPTY instance.
        if (elements.length == 0) {
            return mutableIntList;
        }
        mutableIntList.ensureCapacity(elements.length + index);
        int[] content = mutableIntList.content;
        int size = mutableIntList._size;
        // On a fresh list the insert position equals the size, so no elements are shifted.
        if (index != size) {
            ArraysUtil.copyInto(elements.length + index, index, size, content, content);
        }
        ArraysUtil.copyIntoWithDefaults(index, 0, 12, elements, content);
        mutableIntList._size += elements.length;
        return mutableIntList;
    }
}

/*
 * Two parallel lists; each add appends the array and its name at the same index, keeping the pairs
 * aligned.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedArrayPairStore {
    public final ArrayList<Object> intArrays = new ArrayList<>();
    public final ArrayList<Object> names = new ArrayList<>();

    public final void add(String str, int[] values) {
        this.intArrays.add(values);
        this.names.add(str);
    }
}

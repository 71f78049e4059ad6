/*
 * Maps keys 0 to 100 directly into slotValues. slotKeys keeps the keys in use sorted at its front,
 * and 999 fills the rest so sorting leaves those entries at the end.
 */
package unnamed;

import java.util.Arrays;

public class SortedSlotCache {
    public final int[] slotKeys = new int[101];
    public final SlotValue[] slotValues = new SlotValue[101];
    public int size;

    public SortedSlotCache() {
        // 999 marks an unused key slot
        Arrays.fill(this.slotKeys, 999);
        Arrays.fill(this.slotValues, (Object) null);
        this.size = 0;
    }

    public final void put(int randomAccessIndex, SlotValue tabWindow) {
        // Re-putting a key first removes its old entry, so each key appears once in slotKeys. A
        // key outside 0 to 100 throws ArrayIndexOutOfBoundsException.
        if (this.slotValues[randomAccessIndex] != null) {
            // drop the old key and shift the following keys down
            this.slotValues[randomAccessIndex] = null;
            int count = this.size;
            int index = 0;
            int source = 0;
            while (true) {
                if (index >= count) {
                    break;
                }
                if (randomAccessIndex == this.slotKeys[index]) {
                    this.slotKeys[index] = 999;
                    source++;
                }
                if (index != source) {
                    int[] keys = this.slotKeys;
                    // Example: with keys 2, 5, 7 and size 3, re-putting 5 shifts 7 down and fills
                    // in 999, leaving 2, 7. The append and sort below then restore 2, 5, 7.
                    keys[index] = source < count ? keys[source] : 999;
                }
                index++;
                source++;
            }
            int newSize = count - 1;
            this.size = newSize;
        }
        this.slotValues[randomAccessIndex] = tabWindow;
        int[] keys = this.slotKeys;
        int slot = this.size;
        this.size = slot + 1;
        keys[slot] = randomAccessIndex;
        Arrays.sort(this.slotKeys);
    }
}

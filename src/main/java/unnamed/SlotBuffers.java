/*
 * Holds three lists of four slot objects each, with an index per list. firstSlots is filled with
 * PrimarySlot, secondSlots with SecondarySlot and thirdSlots with TertiarySlot objects, each built
 * with 0.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class SlotBuffers {
    public ArrayList firstSlots;
    public ArrayList secondSlots;
    public ArrayList thirdSlots;
    /**
     * Every index starts at -1, one before the first element of its list.
     */
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;

    public SlotBuffers() {
        EmptyList previous = EmptyList.INSTANCE;

        // Each list is created with capacity 4 and filled with exactly four entries, so none grows
        // while it is filled.
        ArrayList firstList = new ArrayList(4);
        for (int i = 0; i < 4; i++) {
            firstList.add(new PrimarySlot(0));
        }

        ArrayList secondList = new ArrayList(4);
        for (int i = 0; i < 4; i++) {
            secondList.add("");
        }

        ArrayList thirdList = new ArrayList(4);
        for (int i = 0; i < 4; i++) {
            thirdList.add(new SecondarySlot(0));
        }

        ArrayList fourthList = new ArrayList(4);
        for (int i = 0; i < 4; i++) {
            fourthList.add(new TertiarySlot(0));
        }

        this.firstSlots = firstList;
        this.firstIndex = -1;
        this.secondSlots = thirdList;
        this.secondIndex = -1;
        this.thirdSlots = fourthList;
        this.thirdIndex = -1;
    }
}

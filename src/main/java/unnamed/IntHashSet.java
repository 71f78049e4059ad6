/*
 * An open-addressing set of ints: slots holds the elements, and control holds one byte per slot,
 * packed eight to a long. contains hashes the element into a 7-bit tag and a start index, then
 * scans eight-byte windows of control for the tag before checking slots. equals, hashCode and
 * toString walk control group by group and visit only slots whose byte is below 128. The
 * constructors start from the empty arrays and ignore their int argument, and the public fields
 * are left for subclasses to fill.
 */
package unnamed;

public abstract class IntHashSet {
    /**
     * ANDed with every probe index, which keeps the index inside the table.
     */
    public int mask;

    public int size;

    /**
     * Eight control bytes per long. The walks treat a byte below 128 as an occupied slot.
     */
    public long[] control;

    public int[] slots;

    private IntHashSet() {
        this.control = LongArrays.EMPTY;
        this.slots = IntArrays.EMPTY;
    }

    public IntHashSet(int i) {
        this();
    }

    public final boolean contains(int element) {
        // Example: element 0 gives hash2 0, so tag 0 and start index 0. For other values the
        // multiply and shift spread bits into both the tag (the low seven bits) and the index (the
        // bits above them).
        int hash1 = element * -862048943;
        int hash2 = hash1 ^ hash1 << 16;
        int hash = hash2 & 0x7f;
        int mask = this.mask;
        int index = hash2 >>> 7 & mask;
        int probeOffset = 0;

        // probe groups of eight control bytes for the low seven hash bits
        while (true) {
            long[] control = this.control;
            int groupIndex = index >> 3;
            int bit = (index & 7) << 3;
            long low = control[groupIndex] >>> bit;
            // Builds a window of eight control bytes starting at index, taking the high part from
            // the next long. The mask term zeroes that part when bit is 0, because Java treats a
            // shift by 64 as a shift by 0 and would otherwise OR in the whole next long. Because
            // it reads control[groupIndex + 1], control must reach one long past the group holding
            // index.
            long group = control[groupIndex + 1] << 64 - bit & -(long) bit >> 63 | low;
            long valueMask = hash * 72340172838076673L ^ group;
            // Keeps one high bit for each window byte that matches the tag; each candidate is
            // confirmed against slots before true is returned.
            long candidates = ~valueMask & valueMask - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (candidates != 0L) {
                    // Trailing zeros divided by eight give the byte's position in the window;
                    // adding index and masking maps that back to a slot, wrapping at the end of
                    // the table.
                    slot = (Long.numberOfTrailingZeros(candidates) >> 3) + index & mask;
                    if (slots[slot] != element) {
                        // Clears the lowest candidate bit and tries the next candidate.
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // If no byte in the window has its high bit set with bit 1 clear, the probe
                    // moves on; otherwise the element is reported absent.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        // The offset grows by eight each round, so from start s the windows begin
                        // at s+8, s+24, s+48 and so on, masked.
                        index = index + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntHashSet)) {
            return false;
        }
        IntHashSet set = (IntHashSet) other;
        // Equal sizes plus every element of this set being found in the other prove equality.
        if (set.size != this.size) {
            return false;
        }
        int[] slots = this.slots;
        long[] control = this.control;
        int last = control.length - 2;
        if (last >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = control[groupIndex];
                // Skips a group in which every byte has its high bit set and its low bit clear;
                // such a group has no byte below 128, so no element is missed.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for each group before last and 7 for the last one. With last 2,
                    // groupIndex 0 gives ~(-2) >>> 31 = 0, and groupIndex 2 gives ~0 >>> 31 = 1.
                    int slotsInGroup = 8 - (~(groupIndex - last) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        if ((0xffL & group) < 128L && !set.contains(slots[(groupIndex << 3) + j])) {
                            return false;
                        }
                        group >>= 8;
                    }
                    // Only the last group has fewer than eight slots, so reaching it ends the
                    // walk.
                    if (slotsInGroup != 8) {
                        return true;
                    }
                }
                if (groupIndex == last) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] slots = this.slots;
        long[] control = this.control;
        int last = control.length - 2;
        if (last >= 0) {
            int groupIndex = 0;
            int hash = 0;
            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(groupIndex - last) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        if ((0xffL & group) < 128L) {
                            // A plain sum, so the result does not depend on slot order and equal
                            // sets give equal hashes; overflow simply wraps.
                            hash += slots[(groupIndex << 3) + j];
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        return hash;
                    }
                }
                if (groupIndex == last) {
                    return hash;
                }
                groupIndex++;
            }
        }
        // A control array shorter than two longs counts as empty and hashes to 0.
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        int[] slots = this.slots;
        long[] control = this.control;
        int last = control.length - 2;
        if (last >= 0) {
            int groupIndex = 0;
            int count = 0;
            outer:
            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(groupIndex - last) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        if ((0xffL & group) < 128L) {
                            int element = slots[(groupIndex << 3) + j];
                            // The separator goes before every element except the first, giving for
                            // example "[3, 17]" in slot order.
                            if (count != 0) {
                                builder.append(", ");
                            }
                            if (count == -1) {
                                builder.append("...");
                                break outer;
                            }
                            builder.append(element);
                            count++;
                        }
                        group >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (groupIndex == last) {
                    break;
                }
                groupIndex++;
            }
        }
        return builder.append("]").toString();
    }
}

/*
 * Lookup and scanning operations of an open-addressing set of longs stored as two parallel arrays.
 * control keeps one metadata byte per slot, packed eight to a long, and slots keeps the values at
 * the same positions. contains hashes a value and probes groups of eight control bytes for a
 * matching 7-bit tag. equals, hashCode and toString instead walk control word by word, up to its
 * second-to-last word, and visit each slot whose byte is below 128. All index arithmetic wraps
 * through mask.
 */
package unnamed;

public abstract class LongHashSet {
    /**
     * A control byte below 128 marks an occupied slot. The scans treat byte k of word i as slot (i
     * << 3) + k.
     */
    public long[] control = GroupConstants.emptyGroup;
    public long[] slots = LongArrayConstants.emptyLongs;
    public int size;
    /**
     * ANDed with every probe index so that probing wraps around the table.
     */
    public int mask;

    private LongHashSet() {
    }

    public final boolean contains(long value) {
        int vHash = (int) (value ^ (value >>> 32));
        // The long is folded into an int and then scrambled with a multiply and an xor-shift. The
        // result is split in two: the low 7 bits become the tag compared against control bytes,
        // and the bits above them pick the starting index.
        int vHash2 = vHash * -862048943;
        vHash2 ^= vHash2 << 16;
        int controlHash = vHash2 & 0x7F;
        int mask = this.mask;
        int index = (vHash2 >>> 7) & mask;
        int step = 0;

        while (true) {
            // load the eight control bytes that start at index
            long[] control = this.control;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[word] >>> shift;
            // When shift is 0, Java reduces the 64-bit left shift to a shift of 0, and the mask
            // term (-(long)shift >> 63) is 0, so the next word is dropped. For any other shift the
            // mask is all ones and fills the top bytes from control[word + 1]. Example: index 13
            // gives word 1 and shift 40, covering bytes 13 to 20.
            long group = ((control[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            long matches = controlHash * 72340172838076673L ^ group;
            // The multiply repeats the tag in each byte, so the XOR zeroes the bytes equal to the
            // tag. This expression flags the high bit of those zero bytes, and each flagged
            // candidate is then confirmed against slots.
            long matchedFlags = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L;
            while (matchedFlags != 0L) {
                // Trailing zeros divided by 8 give the byte's offset in the group. Adding index
                // and masking wraps past the end of the table.
                int slotIndex = ((Long.numberOfTrailingZeros(matchedFlags) >> 3) + index) & mask;
                if (slots[slotIndex] == value) {
                    return true;
                }
                // Clears the lowest flag to move on to the next candidate.
                matchedFlags &= matchedFlags - 1L;
            }

            // an empty slot in the group ends the probe
            if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                return false;
            }
            step += 8;
            // step grows by 8 each round, so successive groups start 8, then 16, then 24 positions
            // further on, wrapped by mask.
            index = (index + step) & mask;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LongHashSet)) {
            return false;
        }

        // Sizes are compared first; with equal sizes, finding every element of this set in the
        // other one is enough for equality.
        if (((LongHashSet) other).size != this.size) return false;

        long[] slots = this.slots;
        long[] control = this.control;
        int last = control.length - 2;

        if (last >= 0) {
            int i = 0;
            while (true) {
                long group = control[i];
                // skip groups whose slots are all empty or deleted
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // only seven bytes of the last group are read
                    int bytesToCheck = 8 - (~(i - last) >>> 31);
                    for (int indexInGroup = 0; indexInGroup < bytesToCheck; indexInGroup++) {
                        if ((0xFFL & group) < 128L &&
                                !((LongHashSet) other).contains(slots[(i << 3) + indexInGroup])) {
                            return false;
                        }
                        group >>= 8;
                    }

                    // Only the last group checks seven bytes, so the scan ends here.
                    if (bytesToCheck != 8) return true;
                }
                if (i == last) return true;
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums each element's folded hash, using the same fold as contains, so the result does not
        // depend on slot order. Int overflow simply wraps.
        int hash = 0;
        long[] slots = this.slots;
        long[] control = this.control;
        int last = control.length - 2;

        if (last >= 0) {
            int i = 0;
            while (true) {
                long group = control[i];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int bytesToCheck = 8 - (~(i - last) >>> 31);
                    for (int indexInGroup = 0; indexInGroup < bytesToCheck; indexInGroup++) {
                        if ((0xFFL & group) < 128L) {
                            long value = slots[(i << 3) + indexInGroup];
                            hash += (int) (value ^ (value >>> 32));
                        }
                        group >>= 8;
                    }

                    if (bytesToCheck != 8) return hash;
                }
                if (i == last) return hash;
                i++;
            }
        } else {
            // With fewer than two control words no group is scanned, so the hash is 0.
            return 0;
        }
    }

    @Override
    public final String toString() {
        // Elements print in slot order inside brackets, separated by ", ". An empty set prints [].
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        long[] slots = this.slots;
        long[] control = this.control;
        int last = control.length - 2;
        int elementIndex = 0;

        if (last >= 0) {
            int i = 0;
            outer:
            while (true) {
                long group = control[i];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    int bytesToCheck = 8 - (~(i - last) >>> 31);
                    for (int indexInGroup = 0; indexInGroup < bytesToCheck; indexInGroup++) {
                        if ((0xFFL & group) < 128L) {
                            long value = slots[(i << 3) + indexInGroup];
                            if (elementIndex != 0) {
                                sb.append(", ");
                            }
                            if (elementIndex == -1) {
                                sb.append("...");
                                break outer;
                            }
                            sb.append(value);
                            elementIndex++;
                        }
                        group >>= 8;
                    }

                    if (bytesToCheck != 8) break;
                }
                if (i == last) break;
                i++;
            }
        }

        sb.append(']');
        return sb.toString();
    }

    /**
     * The int argument is ignored. The set starts on the shared empty arrays, with size and mask
     * at 0.
     */
    public LongHashSet(int i) {
        this();
    }
}

/*
 * Open-addressing map from long keys to objects, kept in parallel arrays. controlBytes packs one
 * control byte per slot, eight to a long, and keys and values share the slot index. A lookup
 * splits the key's hash into a 7-bit tag and a start slot, tests eight control bytes at a time for
 * the tag, and compares keys only on tag hits. A control byte below 128 marks a filled slot, which
 * is how equals, hashCode and toString find entries. This class reads mask and size but never
 * writes them.
 */
package unnamed;

public abstract class HashStore {
    public int mask;
    public int size;
    public long[] controlBytes;
    public long[] keys;
    public Object[] values;

    private HashStore() {
        this.controlBytes = LongArrays.EMPTY;
        this.keys = LongArrayConstants.emptyLongs;
        this.values = LazyListUtils.EMPTY_VALUES;
    }

    public HashStore(int i) {
        this();
    }

    public final boolean containsKey(long key) {
        // Folds the key as Long.hashCode does, then multiplies and mixes. The low 7 bits become
        // the tag, and the bits above, masked, become the start slot.
        int hash = (int) (key ^ (key >>> 32)) * -862048943;
        int spread = hash ^ (hash << 16);
        int hashLow = spread & 127;
        int mask = this.mask;
        int index = (spread >>> 7) & mask;
        int probe = 0;
        while (true) {
            long[] controlBytes = this.controlBytes;
            int word = index >> 3;
            // Example: index 13 gives word 1 and shift 40, joining bytes 5 to 7 of that word with
            // bytes 0 to 4 of the next. At shift 0, Java would treat a shift by 64 as a shift by
            // 0, so the load line masks that term away.
            int shift = (index & 7) << 3;
            long low = controlBytes[word] >>> shift;
            // Reads the 8 control bytes starting at index, spanning two longs when unaligned
            long load = ((controlBytes[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // Each byte holding the tag turns to zero after the XOR, and the next line flags zero
            // bytes. Stray flags can appear, which is why keys are still compared.
            long control = (hashLow * 72340172838076673L) ^ load;
            long match = (~control) & (control - 72340172838076673L) & -9187201950435737472L;
            while (true) {
                int trueSlot;
                if (match != 0L) {
                    // Trailing zeros divided by 8 give the byte offset of the lowest hit; a hit at
                    // bit 23 means slot (index + 2) & mask.
                    trueSlot = ((Long.numberOfTrailingZeros(match) >> 3) + index) & mask;
                    if (this.keys[trueSlot] != key) {
                        // Clears the lowest hit and tries the next, since a tag match does not
                        // prove the key matches.
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    // With no hit, a byte with the high bit set and bit 1 clear ends the search as
                    // absent; otherwise the next group is tried.
                    if ((load & (~load << 6) & -9187201950435737472L) == 0L) {
                        probe += 8;
                        // Steps grow by 8, so from slot 5 the groups start at 5, 13, 29 and 53,
                        // each wrapped by mask.
                        index = (index + probe) & mask;
                        break;
                    }
                    trueSlot = -1;
                }
                return trueSlot >= 0;
            }
        }
    }

    /**
     * Uses the same search as containsKey; an absent key and a key mapped to null both give null.
     */
    public final Object get(long key) {
        int hash = (int) (key ^ (key >>> 32)) * -862048943;
        int spread = hash ^ (hash << 16);
        int hashLow = spread & 127;
        int mask = this.mask;
        int index = (spread >>> 7) & mask;
        int probe = 0;
        while (true) {
            long[] controlBytes = this.controlBytes;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = controlBytes[word] >>> shift;
            long load = ((controlBytes[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            long control = (hashLow * 72340172838076673L) ^ load;
            long match = (~control) & (control - 72340172838076673L) & -9187201950435737472L;
            while (true) {
                int trueSlot;
                if (match != 0L) {
                    trueSlot = ((Long.numberOfTrailingZeros(match) >> 3) + index) & mask;
                    if (this.keys[trueSlot] != key) {
                        match &= match - 1L;
                        continue;
                    }
                } else {
                    if ((load & (~load << 6) & -9187201950435737472L) == 0L) {
                        probe += 8;
                        index = (index + probe) & mask;
                        break;
                    }
                    trueSlot = -1;
                }
                if (trueSlot >= 0) {
                    return this.values[trueSlot];
                }
                return null;
            }
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HashStore)) {
            return false;
        }
        HashStore otherMap = (HashStore) other;
        if (otherMap.size != this.size) {
            return false;
        }
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.controlBytes;
        // The final control word is never scanned. For example, length 3 scans words 0 and 1, the
        // second for only 7 bytes, covering slots 0 to 14.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            for (int i = 0; i <= lastIndex; i++) {
                long slotBlock = metadata[i];
                // Skips a word whose bytes all have the high bit set and bit 0 clear, since it
                // holds no filled slot.
                if ((((~slotBlock) << 7) & slotBlock & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 while i is below lastIndex, and 7 at lastIndex, where the negated
                    // zero is -1.
                    int extraSlots = 8 - ((~(i - lastIndex)) >>> 31);
                    for (int j = 0; j < extraSlots; j++) {
                        if ((0xffL & slotBlock) < 128L) {
                            int idx = (i << 3) + j;
                            long key = keys[idx];
                            Object value = values[idx];
                            if (value == null) {
                                // get alone cannot tell an absent key from a null value, so
                                // containsKey confirms that the other map really holds the key.
                                if (otherMap.get(key) != null || !otherMap.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(otherMap.get(key))) {
                                return false;
                            }
                        }
                        slotBlock >>= 8;
                    }
                    // A short count marks the last scanned word, so the comparison ends there.
                    if (extraSlots != 8) {
                        return true;
                    }
                }
            }
            return true;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.controlBytes;
        int hash = 0;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            for (int i = 0; i <= lastIndex; i++) {
                long slotBlock = metadata[i];
                if ((((~slotBlock) << 7) & slotBlock & -9187201950435737472L) != -9187201950435737472L) {
                    int extraSlots = 8 - ((~(i - lastIndex)) >>> 31);
                    for (int j = 0; j < extraSlots; j++) {
                        if ((0xffL & slotBlock) < 128L) {
                            int idx = (i << 3) + j;
                            long key = keys[idx];
                            Object value = values[idx];
                            // Summing per-entry terms makes the total independent of slot order,
                            // so equal maps hash alike.
                            hash += (value != null ? value.hashCode() : 0) ^ ((int) (key ^ (key >>> 32)));
                        }
                        slotBlock >>= 8;
                    }
                    if (extraSlots != 8) {
                        break;
                    }
                }
            }
        }
        return hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder builder = new StringBuilder("{");
        long[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.controlBytes;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int count = 0;
            for (int i = 0; i <= lastIndex; i++) {
                long slotBlock = metadata[i];
                if ((((~slotBlock) << 7) & slotBlock & -9187201950435737472L) != -9187201950435737472L) {
                    int extraSlots = 8 - ((~(i - lastIndex)) >>> 31);
                    for (int j = 0; j < extraSlots; j++) {
                        if ((0xffL & slotBlock) < 128L) {
                            int idx = (i << 3) + j;
                            long key = keys[idx];
                            Object value = values[idx];

                            builder.append(key);
                            builder.append("=");
                            // Avoids endless recursion when the map contains itself.
                            if (value == this) {
                                value = "(this)";
                            }

                            builder.append(value);
                            count++;
                            // Separators go only between entries, as in {1=a, 2=b}.
                            if (count < this.size) {
                                builder.append(", ");
                            }
                        }
                        slotBlock >>= 8;
                    }
                    if (extraSlots != 8) {
                        break;
                    }
                }
            }
        }
        builder.append('}');
        return builder.toString();
    }
}

/*
 * Open-addressing map from object keys to int values. controlBytes packs one control byte per
 * slot, eight slots to a long, and keys and values share that slot index. findIndex hashes a key,
 * probes eight-slot windows and checks only slots whose control byte matches the key's low seven
 * hash bits. equals, hashCode and toString walk the groups in order and read only occupied slots.
 * Every method trusts size, tableMask and the three public arrays to agree with one another.
 */
package unnamed;

public abstract class CompactHashMap {

    public int tableMask;
    public int size;

    private CompactHashMap() {
    }

    public CompactHashMap(int i) {
        this();
    }

    /**
     * Slot s lives in word s >> 3 at bit offset (s & 7) * 8. findIndex also reads the word after a
     * group, so the array holds one word more than the groups it indexes.
     */
    public long[] controlBytes = ControlBytes.EMPTY;
    public Object[] keys = ContainerHelpers.EMPTY_OBJECTS;
    public int[] values = IntArrays.EMPTY;

    // Probes the control-byte groups for the slot holding the key; returns -1 when the key is absent.
    public final int findIndex(Object obj) {
        int probeOffset = 0;
        // A null key hashes as 0. The low seven bits of the spread hash form the tag h2, and the
        // remaining bits pick the first probe position.
        int hash = (obj != null ? obj.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int mask = this.tableMask;
        int probe = spread >>> 7;
        while (true) {
            int slot = probe & mask;
            long[] control = this.controlBytes;
            int groupIndex = slot >> 3;
            int shift = (slot & 7) << 3;
            long low = control[groupIndex] >>> shift;
            // Builds eight control bytes starting at an unaligned slot from two adjacent words.
            // When shift is 0 the mask term is zero, which matters because Java leaves a long
            // shifted by 64 unchanged.
            long group = control[groupIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = h2 * 72340172838076673L ^ group;
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                // The lowest set bit's byte position gives the offset within the window. Adding
                // slot and masking wraps the index past the table end, and fi5.b makes the final
                // key comparison.
                int index = (Long.numberOfTrailingZeros(bits) >> 3) + slot & mask;
                if (fi5.b(this.keys[index], obj)) {
                    return index;
                }
            }
            // An empty slot in the group ends the probe sequence.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            // The step grows by eight each round, so starting from slot 5 with a large mask the
            // probes visit 5, 13, 29 and then 53.
            probeOffset += 8;
            probe = slot + probeOffset;
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CompactHashMap)) {
            return false;
        }
        CompactHashMap compactHashMap = (CompactHashMap) obj;
        // With equal sizes, finding every own entry in the other map with the same int value is
        // enough to prove equality.
        if (compactHashMap.size != this.size) {
            return false;
        }
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.controlBytes;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = control[groupIndex];
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    // This gives 8 for every group before lastGroup and 7 for lastGroup itself.
                    // For example, with lastGroup 1, group 0 scans 8 slots and group 1 scans 7.
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Control bytes below 0x80 mark occupied slots.
                        if ((group & 255) < 128) {
                            int index = (groupIndex << 3) + slot;
                            Object key = keys[index];
                            int value = values[index];
                            int otherIndex = compactHashMap.findIndex(key);
                            if (otherIndex < 0 || value != compactHashMap.values[otherIndex]) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
                    // A short count marks the last group, so the walk ends here.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastGroup) {
                    return true;
                }
                groupIndex++;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.controlBytes;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int hash = 0;
            while (true) {
                long group = control[groupIndex];
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((group & 255) < 128) {
                            int index = (groupIndex << 3) + slot;
                            Object key = keys[index];
                            // Summing key-hash XOR value over entries makes the result independent
                            // of slot order, so equal maps with different layouts hash alike.
                            // Overflow simply wraps.
                            hash += (key != null ? key.hashCode() : 0) ^ values[index];
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                }
                if (groupIndex == lastGroup) {
                    return hash;
                }
                groupIndex++;
            }
        } else {
            return 0;
        }
    }

    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        Object[] keys = this.keys;
        int[] values = this.values;
        long[] control = this.controlBytes;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            int written = 0;
            while (true) {
                long group = control[groupIndex];
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(groupIndex - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((group & 255) < 128) {
                            int index = (groupIndex << 3) + slot;
                            Object key = keys[index];
                            int value = values[index];
                            // A map holding itself as a key prints (this) instead of recursing
                            // into its own toString.
                            if (key == this) {
                                key = "(this)";
                            }
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            written++;
                            // The separator is written only while entries remain, so no comma
                            // precedes the closing brace.
                            if (written < this.size) {
                                sb.append(", ");
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastGroup) {
                    break;
                }
                groupIndex++;
            }
        }
        sb.append('}');
        return sb.toString();
    }
}

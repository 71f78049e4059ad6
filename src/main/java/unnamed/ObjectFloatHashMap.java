/*
 * An open-addressing map from objects to floats, kept in three parallel arrays: keys and values
 * share slot indexes, and control holds one byte per slot, eight to a long. indexOf hashes a key
 * (null as 0) into a 7-bit tag and a start index, probes eight-byte windows of control for the
 * tag, and confirms each candidate against keys with fi5.b. equals looks up each of this map's
 * keys in the other map through indexOf and compares the float stored at the returned slot.
 * hashCode and toString walk control and visit only slots whose byte is below 128.
 */
package unnamed;

public abstract class ObjectFloatHashMap {
    public int mask;

    public int size;

    public long[] control;

    public Object[] keys;

    public float[] values;

    private ObjectFloatHashMap() {
        this.control = LongArrays.EMPTY;
        this.keys = LazyListUtils.EMPTY_KEYS;
        this.values = FloatArrays.EMPTY;
    }

    /**
     * The int argument is ignored, and the map starts from the empty arrays.
     */
    public ObjectFloatHashMap(int i) {
        this();
    }

    public final int indexOf(Object key) {
        int hash3 = 0;
        // A null key hashes as 0, the same as any key whose hashCode is 0.
        int h = (key != null ? key.hashCode() : 0) * -862048943;
        int hash = h ^ h << 16;
        int hash2 = hash & 0x7f;
        int mask = this.mask;
        // index is masked at the top of each round, so between rounds it may grow past the table.
        int index = hash >>> 7;

        // probe groups of eight control bytes for the low seven hash bits
        while (true) {
            int start = index & mask;
            long[] control = this.control;
            int groupIndex = start >> 3;
            int bit = (start & 7) << 3;
            long low = control[groupIndex] >>> bit;
            // A window of eight control bytes from start, spanning two longs; the mask term zeroes
            // the high part when bit is 0, since Java reduces a shift by 64 to a shift by 0.
            long group = control[groupIndex + 1] << 64 - bit & -(long) bit >> 63 | low;
            long valueMask = hash2 * 72340172838076673L ^ group;
            // Holds one high bit per window byte that matches the tag; each step clears the lowest
            // bit and checks that slot's key with fi5.b.
            for (long candidates = ~valueMask & valueMask - 72340172838076673L & 0x8080808080808080L;
                    candidates != 0L; candidates &= candidates - 1L) {
                int slot = (Long.numberOfTrailingZeros(candidates) >> 3) + start & mask;
                if (fi5.b(keys[slot], key)) {
                    return slot;
                }
            }
            // A byte with its high bit set and bit 1 clear ends the search with -1. Otherwise the
            // next window starts hash3 further on, and hash3 grows by 8 each round, so windows
            // begin at s+8, s+24, s+48.
            if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }
            hash3 += 8;
            index = start + hash3;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ObjectFloatHashMap)) {
            return false;
        }
        ObjectFloatHashMap map = (ObjectFloatHashMap) other;
        if (map.size != this.size) {
            return false;
        }
        Object[] keys = this.keys;
        float[] values = this.values;
        long[] control = this.control;
        int last = control.length - 2;
        if (last >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = control[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // As in the other walks, this is 8 for groups before last and 7 for the last
                    // group, whose end stops the loop.
                    int slotsInGroup = 8 - (~(groupIndex - last) >>> 31);
                    for (int j = 0; j < slotsInGroup; j++) {
                        if ((0xffL & group) < 128L) {
                            int index = (groupIndex << 3) + j;
                            Object key = keys[index];
                            float value = values[index];
                            // With equal sizes, every key of this map being found in the other
                            // with the same float proves equality.
                            int slot = map.indexOf(key);
                            // slot < 0 is tested first, so values[-1] is never read for a missing
                            // key.
                            if (slot < 0 || value != map.values[slot]) {
                                return false;
                            }
                        }
                        group >>= 8;
                    }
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
        Object[] keys = this.keys;
        float[] values = this.values;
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
                            int index = (groupIndex << 3) + j;
                            Object key = keys[index];
                            float value = values[index];
                            int keyHash = key != null ? key.hashCode() : 0;
                            // Each entry adds floatToIntBits(value) XOR the key's hash, and
                            // summing keeps the result independent of slot order. Example: key
                            // hash 5 with value 0.0f adds 0 ^ 5 = 5.
                            hash += Float.floatToIntBits(value) ^ keyHash;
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
        return 0;
    }

    @Override
    public final String toString() {
        // An empty map prints "{}" without touching the arrays.
        if (size == 0) return "{}";

        StringBuilder builder = new StringBuilder();
        builder.append('{');
        Object[] keys = this.keys;
        float[] values = this.values;
        long[] tags = control;
        int capacity = tags.length - 2;
        int length = 0;
        // Walks groups 0 through capacity inclusive and stops after the 7-slot last group.
        for (int i = 0; i <= capacity; i++) {
            long g = tags[i];
            if ((~g << 7 & g & 0x8080808080808080L) != 0x8080808080808080L) {
                int n = 8 - ((~(i - capacity)) >>> 31);
                for (int j = 0; j < n; j++) {
                    if ((g & 0xFF) < 0x80) {
                        int slot = (i << 3) + j;
                        Object key = keys[slot];
                        float value = values[slot];
                        // A key that is this map itself prints as "(this)", so appending it does
                        // not call this toString again and recurse.
                        if (key == this) key = "(this)";
                        builder.append(key);
                        builder.append("=");
                        builder.append(value);
                        length++;
                        // The separator follows every entry except the size-th, for example
                        // "{a=1.0, b=2.0}" for two entries.
                        if (length < size) builder.append(", ");
                    }
                    g >>= 8;
                }
                if (n != 8) break;
            }
        }
        builder.append('}');
        return builder.toString();
    }
}

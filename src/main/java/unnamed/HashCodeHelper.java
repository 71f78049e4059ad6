/*
 * Builds a hash code step by step: each accumulate call multiplies the running value by a seed and
 * adds the element's contribution. Arrays are hashed element by element, and object arrays recurse
 * so nested arrays are hashed by content. The default constructor starts at 17 with seed 37, and
 * the int constructor starts at 47 with seed 3. equals and hashCode use only the running value,
 * which is mutable, so an instance's hash changes as more values are accumulated.
 */
package unnamed;

import org.apache.commons.lang3.ObjectUtils;

public class HashCodeHelper {
    public int hash;
    public final byte seed;

    static {
        TaggedAction action = new TaggedAction((byte) 10);
        new TaggedBinding(action, (byte) 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Two helpers are equal when their running hashes match, whatever their seeds.
            if (!(other instanceof HashCodeHelper) || this.hash != ((HashCodeHelper) other).hash) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    public HashCodeHelper() {
        this.seed = (byte) 37;
        this.hash = 17;
    }

    public final void accumulate(Object obj) {
        byte seed = this.seed;
        if (obj == null) {
            // A null only multiplies: from 17 with seed 37 the hash becomes 629.
            this.hash *= seed;
            return;
        }
        ObjectUtils.Null nullValue = ObjectUtils.NULL;
        int index = 0;
        if (obj.getClass().isArray()) {
            if (obj instanceof long[]) {
                long[] longs = (long[]) obj;
                int length = longs.length;
                while (index < length) {
                    long value = longs[index];
                    // Longs are folded to 32 bits by XOR of their high and low halves, as
                    // Long.hashCode does; the value 1 adds 1.
                    this.hash = this.hash * seed + (int) (value ^ value >> 32);
                    index++;
                }
            } else if (obj instanceof int[]) {
                int[] ints = (int[]) obj;
                int length = ints.length;
                while (index < length) {
                    int value = ints[index];
                    // Int overflow wraps in Java, so long inputs still give a valid int.
                    this.hash = (this.hash * seed) + value;
                    index++;
                }
            } else if (obj instanceof short[]) {
                short[] shorts = (short[]) obj;
                int length = shorts.length;
                while (index < length) {
                    short value = shorts[index];
                    this.hash = (this.hash * seed) + value;
                    index++;
                }
            } else if (obj instanceof char[]) {
                char[] chars = (char[]) obj;
                int length = chars.length;
                while (index < length) {
                    char value = chars[index];
                    this.hash = (this.hash * seed) + value;
                    index++;
                }
            } else if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                int length = bytes.length;
                while (index < length) {
                    byte value = bytes[index];
                    this.hash = (this.hash * seed) + value;
                    index++;
                }
            } else if (obj instanceof double[]) {
                double[] doubles = (double[]) obj;
                int length = doubles.length;
                while (index < length) {
                    // Doubles contribute their IEEE bit pattern folded like longs, so 0.0 and -0.0
                    // give different contributions.
                    long bits = Double.doubleToLongBits(doubles[index]);
                    this.hash = this.hash * seed + (int) (bits ^ bits >> 32);
                    index++;
                }
            } else if (obj instanceof float[]) {
                float[] floats = (float[]) obj;
                int length = floats.length;
                while (index < length) {
                    float value = floats[index];
                    int scaled = this.hash * seed;
                    // Floats contribute their bit pattern, and floatToIntBits maps every NaN to
                    // one value.
                    this.hash = Float.floatToIntBits(value) + scaled;
                    index++;
                }
            } else if (obj instanceof boolean[]) {
                boolean[] booleans = (boolean[]) obj;
                int length = booleans.length;
                while (index < length) {
                    int bit = booleans[index] ? 1 : 0;
                    // true contributes 0, false contributes 1
                    this.hash = this.hash * seed + (bit ^ 1);
                    index++;
                }
            } else {
                // Every primitive array type is handled above, so any array that reaches this
                // point holds references and the Object[] cast holds; each element is accumulated
                // recursively.
                Object[] objects = (Object[]) obj;
                int length = objects.length;
                while (index < length) {
                    accumulate(objects[index]);
                    index++;
                }
            }
        } else {
            int scaled = this.hash * seed;
            // Non-array values use their own hashCode: from 17 with seed 37, the Integer 5 gives
            // 17*37+5 = 634.
            this.hash = obj.hashCode() + scaled;
        }
    }

    public HashCodeHelper(int variant) {
        // Seed 3 and start 47 give a different result from the default constructor for the same
        // inputs.
        this.seed = (byte) 3;
        this.hash = 47;
    }
}

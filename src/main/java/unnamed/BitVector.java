/*
 * Growable bit sequence packed into ints, where bit i sits in bits[i / 32] at position i mod 32.
 * size counts the valid bits, while the array may hold spare capacity that ensureCapacity adds.
 * Callers can append, get and set bits, search for the next set or unset bit, test that a range is
 * all clear, pack bits into bytes highest-bit-first and reverse the order in place. equals and
 * hashCode cover both size and the whole array.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    
    /**
     * Shared zero-length array; the first append replaces it, so it is never written.
     */
    public static final int[] EMPTY = new int[0];
    
    public int size;
    
    public int[] bits;
    
    public BitVector() {
        this.size = 0;
        this.bits = EMPTY;
    }
    
    public BitVector(int size) {
        this.size = size;
        // (size + 31) / 32 rounds up, so 33 bits take 2 ints, all starting clear.
        this.bits = new int[(size + 31) / 32];
    }

    /**
     * Leaves size 0 and bits null; clone uses it and then sets both.
     */
    public BitVector(int unusedSize, int unusedMarker) {
    }
    

    /**
     * Capacity grows first; a false bit only advances size, because the grown words start at zero.
     */
    public final void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            bits[size / 32] |= 1 << (size & 0x1F);
        }
        size++;
    }

  
    /**
     * Appends the low numBits of value, highest first: value 0b101 with numBits 3 appends 1, 0, 1.
     * A bad count goes to ArgumentErrors.raise and leaves the vector unchanged.
     */
    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            ArgumentErrors.raise("Num bits must be between 0 and 32");
            return;
        }
        int nextSize = size;
        ensureCapacity(nextSize + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; nextSize++, numBitsLeft--) {
            if (((value >> (numBitsLeft - 1)) & 0x01) == 1) {
                bits[nextSize / 32] |= 1 << (nextSize & 0x1F);
            }
        }
        size = nextSize;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        BitVector other = (BitVector) o;
        // Whole arrays are compared, so equal bits held in arrays of different capacity compare
        // unequal.
        return size == other.size && Arrays.equals(bits, other.bits);
    }
    
    @Override
    public final int hashCode() {
        return 31 * size + Arrays.hashCode(bits);
    }
    
    public final void ensureCapacity(int size) {
        if (size > bits.length * 32) {
            // Grows to size / 0.75 bits, rounded up to whole ints: needing 33 bits gives ceil(44)
            // = 44, so 2 ints; old words are copied and new ones are zero.
            int newBitsSize = (int)Math.ceil(size / 0.75f);
            int[] newBits = new int[(newBitsSize + 31) / 32];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }
    
    public final boolean get(int pIndex) {
        // No check against size; an index past the array throws ArrayIndexOutOfBoundsException.
        return (bits[pIndex / 32] & (1 << (pIndex & 0x1F))) != 0;
    }
    
    public final int sizeInBytes() {
        return (size + 7) / 8;
    }
    
    public final int getNextSet(int from) {
        if (from >= size) {
            return size;
        }
        int bitsOffset = from / 32;
        int currentBits = bits[bitsOffset];
        // Clears the bits below from in its word: from 35 clears bits 0 to 2 of word 1.
        currentBits &= ~((1 << (from & 0x1F)) - 1);
        while (currentBits == 0) {
            if (++bitsOffset == bits.length) {
                return size;
            }
            currentBits = bits[bitsOffset];
        }
        int result = (bitsOffset * 32) + Integer.numberOfTrailingZeros(currentBits);
        // A hit in capacity past size is clamped to size.
        return Math.min(result, size);
    }
    
    /**
     * @param from index to start looking for unset bit
     * @return index of next unset bit, or {@code size} if none are unset
     */
    public final int getNextUnset(int from) {
        if (from >= size) {
            return size;
        }
        int bitsOffset = from / 32;
        // Inverting makes spare capacity bits look unset; the Math.min below clamps such hits to
        // size.
        int currentBits = ~bits[bitsOffset];
        currentBits &= ~((1 << (from & 0x1F)) - 1);
        while (currentBits == 0) {
            if (++bitsOffset == bits.length) {
                return size;
            }
            currentBits = ~bits[bitsOffset];
        }
        int result = (bitsOffset * 32) + Integer.numberOfTrailingZeros(currentBits);
        return Math.min(result, size);
    }
    
  
    /**
     * @return true if no bit in the range from {@code start} (inclusive) to {@code end} (exclusive) is set
     */
    public final boolean isRange(int start, int end) {
        // An invalid range goes to RangeErrors.raise and gives false.
        if (end < start || start < 0 || end > size) {
            RangeErrors.raise();
            return false;
        }
        if (end == start) {
            return true;
        }
        // end becomes inclusive so each word's last bit can be found with end & 0x1F.
        end--;
        int firstInt = start / 32;
        int lastInt = end / 32;
        for (int i = firstInt; i <= lastInt; i++) {
            int firstBit = i > firstInt ? 0 : start & 0x1F;
            int lastBit = i < lastInt ? 31 : end & 0x1F;
            int mask;
            // Whole words use mask -1; a partial word builds its mask bit by bit, so start 3 and
            // end 10 cover bits 3 to 9.
            if (firstBit == 0 && lastBit == 31) {
                mask = -1;
            } else {
                mask = 0;
                for (int j = firstBit; j <= lastBit; j++) {
                    mask |= 1 << j;
                }
            }
  
            if ((bits[i] & mask) != 0) {
                return false;
            }
        }
        return true;
    }
    
    public final void set(int pos) {
        // Neither grows the array nor changes size.
        bits[pos / 32] |= 1 << (pos & 0x1F);
    }
    
  
    /**
     * offset picks the first bit, but bytes always fill array from index 0; the first bit of each
     * group lands in bit 7, so 1,0,0,0,0,0,0,1 gives 0x81.
     */
    public final void writeBytes(int offset, int numBytes, byte[] array) {
        int currentOffset = offset;
        for (int i = 0; i < numBytes; i++) {
            int value = 0;
            for (int j = 0; j < 8; j++) {
                if (get(currentOffset)) {
                    value |= 1 << (7 - j);
                }
                currentOffset++;
            }
            array[i] = (byte) value;
        }
    }
    

    public final void reverse() {
        int[] newBits = new int[bits.length];
    
        // Here size is the index of the last word in use, and it shadows the field.
        int size = (this.size - 1) / 32;
        int oldBitsLen = size + 1;
        for (int i = 0; i < oldBitsLen; i++) {
            long x = bits[i];
            // Each line swaps neighbouring groups of 1, 2, 4, 8 and 16 bits, which reverses the
            // word; words are also stored in reverse order.
            x = ((x >> 1) & 0x55555555L) | ((x & 0x55555555L) << 1);
            x = ((x >> 2) & 0x33333333L) | ((x & 0x33333333L) << 2);
            x = ((x >> 4) & 0x0f0f0f0fL) | ((x & 0x0f0f0f0fL) << 4);
            x = ((x >> 8) & 0x00ff00ffL) | ((x & 0x00ff00ffL) << 8);
            x = ((x >> 16) & 0x0000ffffL) | ((x & 0x0000ffffL) << 16);
            newBits[size - i] = (int) x;
        }
        // now correct the shift
        if (this.size != oldBitsLen * 32) {
            // After whole-word reversal the valid bits sit at the top, so everything shifts down
            // by the unused count: size 40 over 2 words shifts by 24.
            int leftOffset = oldBitsLen * 32 - this.size;
            int currentInt = newBits[0] >>> leftOffset;
            for (int i = 1; i < oldBitsLen; i++) {
                int nextInt = newBits[i];
                currentInt |= nextInt << (32 - leftOffset);
                newBits[i - 1] = currentInt;
                currentInt = nextInt >>> leftOffset;
            }
            newBits[oldBitsLen - 1] = currentInt;
        }
        bits = newBits;
    }
    
    @Override
    public final String toString() {
        // Room for one space per 8 bits plus one character per bit.
        StringBuilder result = new StringBuilder(size / 8 + size + 1);
        for (int i = 0; i < size; i++) {
            // A space comes before every group of 8, including the first, so the text starts with
            // a space.
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(get(i) ? 'X' : '.');
        }
        return result.toString();
    }
    
    @Override
    public final Object clone() {
        // The array is copied, so the clone and the original do not share storage.
        int[] copy = bits.clone();
        BitVector vector = new BitVector(0, 0);
        vector.bits = copy;
        vector.size = size;
        return vector;
    }
}

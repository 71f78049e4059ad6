/*
 * Growable list of primitive floats backed by the array values, whose first size slots hold the
 * elements. Every mutator calls ensureMutable before changing anything, and size-changing
 * operations except addFloat bump modCount. Boxed Float arguments are unwrapped on the way in and
 * values are boxed on the way out; add(Object) delegates to addFloat, the unboxed append. equals
 * and hashCode both work on raw float bits, so two lists that compare equal also hash alike.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends FreezableList implements RandomAccess, FloatValueList {
    public float[] values;
    public int size;
    static {
        new FloatArrayList(new float[0], 0).mutable = false;
    }

    /**
     * Starts with room for ten floats and no elements.
     */
    public FloatArrayList() {
        this(new float[10], 0);
    }

    @Override
    public final void add(int index, Object element) {
        float value = ((Float)element).floatValue();
        this.ensureMutable();
        if(index >= 0) {
            int currentSize = this.size;
            if(index <= currentSize) {
                float[] current = this.values;
                if(currentSize < current.length) {
                    // Room remains: shift the tail right by one in place to open slot index.
                    System.arraycopy(current, index, current, index + 1, currentSize - index);
                }
                else {
                    // Full: the head and the tail are copied into a larger array with a one-slot
                    // gap at index, so no separate shift is needed; e.g. size 4, index 1 puts
                    // element 0 in slot 0 and elements 1 to 3 in slots 2 to 4.
                    float[] grown = new float[ArithmeticUtils.mulDivAdd(currentSize, 3, 2, 1)];
                    System.arraycopy(current, 0, grown, 0, index);
                    System.arraycopy(this.values, index, grown, index + 1, this.size - index);
                    this.values = grown;
                }
                this.values[index] = value;
                ++this.size;
                ++this.modCount;
                return;
            }
        }
        // Reached for a negative index or one greater than size.
        ErrorThrowers.throwIndexOutOfBounds(this.size, MessageBuilders.withIndex(index, "Index:", ", Size:"));
    }

    @Override
    public final boolean add(Object element) {
        this.addFloat(((Float)element).floatValue());
        return true;
    }

    @Override
    public final boolean addAll(Collection c) {
        this.ensureMutable();
        Charset charset = EncodingConstants.DEFAULT_CHARSET;
        // Throws NullPointerException for a null collection before any work is done.
        c.getClass();
        if(!(c instanceof FloatArrayList)) {
            // Other collection types go through the inherited element-by-element add.
            return super.addAll(c);
        }
        FloatArrayList other = (FloatArrayList)c;
        int otherSize = other.size;
        if(otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Rejects sums past Integer.MAX_VALUE, e.g. size 2147483640 plus 10 elements, which would
        // wrap newSize negative.
        if(0x7FFFFFFF - currentSize < otherSize) {
            Unreachable.fail();
            return false;
        }
        int newSize = currentSize + otherSize;
        float[] target = this.values;
        if(newSize > target.length) {
            // Grows to exactly newSize, leaving no spare capacity for later adds.
            target = Arrays.copyOf(target, newSize);
            this.values = target;
        }
        System.arraycopy(other.values, 0, target, this.size, other.size);
        this.size = newSize;
        ++this.modCount;
        return true;
    }

    @Override
    public final FreezableList mutableCopyWithCapacity(int capacity) {
        // capacity must hold every element; Arrays.copyOf zero-fills the extra slots, e.g. size 3
        // with capacity 8 gives a copy with 5 free slots.
        if(capacity >= this.size) {
            return new FloatArrayList(Arrays.copyOf(this.values, capacity), this.size);
        }
        ErrorThrowers.throwIllegalArgument();
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof FloatArrayList)) {
            // Any other list type is compared by the inherited equals.
            return super.equals(o);
        }
        if(this.size != ((FloatArrayList)o).size) {
            return false;
        }
        float[] otherValues = ((FloatArrayList)o).values;
        for(int i = 0; i < this.size; ++i) {
            // Comparing bits makes NaN equal NaN and makes 0.0f differ from -0.0f.
            if(Float.floatToIntBits(this.values[i]) != Float.floatToIntBits(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    public final void addFloat(float element) {
        this.ensureMutable();
        int currentSize = this.size;
        float[] current = this.values;
        // Grows only when every slot is in use.
        if(currentSize == current.length) {
            float[] grown = new float[ArithmeticUtils.mulDivAdd(currentSize, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, currentSize);
            this.values = grown;
        }
        this.values[this.size++] = element;
    }

    public final void ensureIndexInRange(int index) {
        // Valid indexes run from 0 to size - 1, so an empty list rejects every index.
        if(index < 0 || index >= this.size) {
            ErrorThrowers.throwIndexOutOfBounds(this.size, MessageBuilders.withIndex(index, "Index:", ", Size:"));
        }
    }

    @Override
    public final Object get(int index) {
        this.ensureIndexInRange(index);
        return this.values[index];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for(int i = 0; i < this.size; ++i) {
            // Same recurrence as Arrays.hashCode over the live slots only: [1.0f] gives 31 +
            // 0x3F800000.
            result = result * 0x1F + Float.floatToIntBits(this.values[i]);
        }
        return result;
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.ensureIndexInRange(index);
        float removed = this.values[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; the old value stays in the array past size.
        if(index < currentSize - 1) {
            System.arraycopy(this.values, index + 1, this.values, index, currentSize - index - 1);
        }
        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final boolean remove(Object o) {
        this.ensureMutable();
        for(int i = 0; i < this.size; ++i) {
            // o.equals receives a boxed Float, so only a Float with the same bits matches; only
            // the first match is removed, and a null o throws NullPointerException.
            if(o.equals(this.values[i])) {
                System.arraycopy(this.values, i + 1, this.values, i, this.size - i - 1);
                --this.size;
                ++this.modCount;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureMutable();
        if(toIndex < fromIndex) {
            RangeErrors.throwInvalidRange("toIndex < fromIndex");
            return;
        }
        float[] current = this.values;
        // Only the order of the bounds is checked here; out-of-range bounds surface from
        // System.arraycopy. E.g. size 5, range 1 to 3: slots 3 and 4 move to 1 and 2 and size
        // becomes 3.
        System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        ++this.modCount;
    }

    @Override
    public final Object set(int index, Object element) {
        float value = ((Float)element).floatValue();
        this.ensureMutable();
        this.ensureIndexInRange(index);
        float previous = this.values[index];
        // Replaces in place without touching modCount, since the size does not change.
        this.values[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Adopts the given array as the backing store without copying it; size must not exceed
     * values.length.
     */
    public FloatArrayList(float[] values, int size) {
        this.values = values;
        this.size = size;
    }
}

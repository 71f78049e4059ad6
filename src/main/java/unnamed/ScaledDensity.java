/*
 * Converts between px, dp and sp using the density and font scale of a layout node. Dp-from-px
 * divides by the node's density and px-from-dp multiplies by it. The size and offset conversions
 * are delegated to helpers that receive this object. putValue keeps a per-node table of animated
 * property values in three parallel arrays, created on first use, with one state byte per entry.
 */
package unnamed;

import java.util.Arrays;

public final class ScaledDensity implements PixelDensity {
    public final androidx.compose.ui.node.h node;
    public long size;
    public long offset;
    public boolean active;

    public ScaledDensity(androidx.compose.ui.node.h node) {
        this.node = node;
        PackedSize.Companion.getClass();
        // size starts at PackedSize.DEFAULT and offset at 0. The Companion getClass calls have no
        // other effect than touching those companions.
        this.size = PackedSize.DEFAULT;
        PackedOffset.Companion.getClass();
        this.offset = 0L;
    }

    @Override
    public final long toSpSize(float value) {
        // Divides by the density first, then hands the result and this object to pxToSp.
        return MiscUtils.pxToSp(toDp(value), this);
    }

    @Override
    public final float toDpFromPx(int px) {
        // With density 2.0, 30 px becomes 15 dp; toDp below does the same for float input.
        float density = ((float)px) / this.node.getDensity();
        DpValueCompanion companion = DpValue.Companion;
        return density;
    }

    @Override
    public final float toDp(float density) {
        float f = density / this.node.getDensity();
        DpValueCompanion companion = DpValue.Companion;
        return f;
    }

    @Override
    public final float getFontScale() {
        return this.node.R();
    }

    @Override
    public final float toPx(float value) {
        // With density 2.0, 15 dp becomes 30 px.
        return this.node.getDensity() * value;
    }

    // New entries are stored with state 3, changed values get state 1 and an unchanged value in state 2 goes back to 0.
    public final void putValue(AnimatedProperty property, float value) {
        androidx.compose.ui.node.h node = this.node;
        PropertyValues propertyValues = node.q;
        if (propertyValues == null) {
            propertyValues = new PropertyValues();
            node.q = propertyValues;
        }
        int index = ArrayUtils.indexOf(property, propertyValues.keys);
        if (index < 0) {
            int count = propertyValues.size;
            AnimatedProperty[] keys = propertyValues.keys;
            // When the table is full, all three arrays double together (for example 4 slots become
            // 8), so one index stays valid in each array.
            if (count == keys.length) {
                int newLength = count * 2;
                propertyValues.keys = Arrays.copyOf(keys, newLength);
                float[] values = propertyValues.values;
                propertyValues.values = Arrays.copyOf(values, newLength);
                byte[] states = propertyValues.states;
                propertyValues.states = Arrays.copyOf(states, newLength);
            }
            AnimatedProperty[] currentKeys = propertyValues.keys;
            int position = propertyValues.size;
            currentKeys[position] = property;
            propertyValues.states[position] = (byte)3;
            propertyValues.values[position] = value;
            propertyValues.size = position + 1;
            return;
        }
        float[] storedValues = propertyValues.values;
        // Values are compared with !=, so writing the same float keeps the state, while a NaN
        // value always counts as changed.
        if (storedValues[index] != value) {
            storedValues[index] = value;
            propertyValues.states[index] = (byte)1;
            return;
        }
        byte[] storedStates = propertyValues.states;
        // Rewriting an unchanged value resets state 2 to 0; states 1 and 3 stay as they are.
        if (storedStates[index] == ((byte)2)) {
            storedStates[index] = (byte)0;
        }
    }

    @Override
    public final int roundToPx(float value) {
        return CommonUtils3.toPxInt(value, this);
    }

    @Override
    public final float getDensity() {
        return this.node.getDensity();
    }

    @Override
    public final long toPxSize(long value) {
        return CommonUtils3.dpOffsetToPx(value, this);
    }

    @Override
    public final float toDpFromSize(long size) {
        return CommonUtils3.spToPx(size, this);
    }

    @Override
    public final long toDpSize(long size) {
        return CommonUtils3.toPxOffset(size, this);
    }

    @Override
    public final float toSpFromSize(long size) {
        return MiscUtils.spToPx(size, this);
    }
}

/*
 * Places a box of one size inside a larger space using two biases, with offset = (1 + bias) *
 * (space - size) / 2 on each axis. A bias of -1 puts the box at the start or top edge, 0 centres
 * it, and 1 puts it at the end or bottom edge. Sizes and the result are packed longs that hold x
 * or width in the high 32 bits and y or height in the low 32 bits. The horizontal bias is mirrored
 * unless the layout direction is Ltr.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment2 implements Alignment3 {
    public final float horizontalBias;
    public final float verticalBias;

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        float horizontalScale;
        // Low 32 bits hold the height, high 32 bits the width
        float verticalHalf = (((int) (space & 4294967295L)) - ((int) (size & 4294967295L))) / 2.0f;
        // In any direction other than Ltr the bias is negated, so a bias of 1 then maps to the
        // left edge and -1 to the right edge.
        if (layoutDirection != LayoutDirection.Ltr) {
            horizontalScale = this.horizontalBias * -1.0f;
        } else {
            horizontalScale = this.horizontalBias;
        }
        // Example: space width 100 and box width 40 give a half gap of 30. Bias 0 gives (0 + 1) *
        // 30 = 30, bias 1 gives 60, and bias 1 under Rtl becomes -1, which gives 0.
        float horizontalOffset = (horizontalScale + 1.0f) * ((((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f);
        float verticalOffset = (1.0f + this.verticalBias) * verticalHalf;
        int round = Math.round(horizontalOffset);
        // The mask keeps a negative rounded y from sign-extending into the high half, where x is
        // stored.
        long result = (((long) Math.round(verticalOffset)) & 4294967295L) | (((long) round) << 32);
        PackedOffsetCompanion companion = PackedOffset.Companion;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment2)) {
            return false;
        }
        BiasAlignment2 biasAlignment = (BiasAlignment2) obj;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the floatToIntBits values that hashCode uses.
        if (Float.compare(this.horizontalBias, biasAlignment.horizontalBias) != 0 || Float.compare(this.verticalBias, biasAlignment.verticalBias) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (Float.floatToIntBits(this.horizontalBias) * 31) + Float.floatToIntBits(this.verticalBias);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ')';
    }

    public BiasAlignment2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}

/*
 * Alignment that places content horizontally according to a stored bias; equality and hashing
 * depend only on that bias.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBiasAlignment implements HorizontalAlignment {
    public final float bias;

    public HorizontalBiasAlignment(float f) {
        this.bias = f;
    }

    /**
     * The offset is half the difference of the two sizes scaled by 1 + bias. With arguments 20 and
     * 100, a bias of -1 gives 0, 0 gives 40 and 1 gives 80. Layout direction is not used.
     */
    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        return Math.round(((i2 - i) / 2.0f) * (1 + this.bias));
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HorizontalBiasAlignment) && Float.compare(this.bias, ((HorizontalBiasAlignment) obj).bias) == 0;
        }
        return true;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.bias);
    }

    public final String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}

/*
 * A two-argument callback that renders a price row, choosing the plain PriceRow or
 * AnimatedPriceRow by variant and passing both the stored modifier, scale and duration and the
 * Composer taken from its first argument. The second argument is only checked to be a non-null
 * Integer. It returns ypb.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class AnimationInvoker implements r74 {
    public final byte variant;
    public final byte countA;
    public final byte countB;
    public final long duration;
    public final Modifier spec;
    public final float scale;

    public AnimationInvoker(Modifier spec, float scale, long duration, int countA, int countB, byte b) {
        this.variant = b;
        this.spec = spec;
        this.scale = scale;
        this.duration = duration;
        // Both counts are narrowed to byte, so values outside -128..127 wrap; for example 300 is
        // stored as 44.
        this.countA = (byte) countA;
        this.countB = (byte) countB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 renders PriceRow, and every other variant value falls to AnimatedPriceRow.
        switch (this.variant) {
            case 0:
                Composer valueChecker = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing with 1 forces the lowest bit on before mixBits: countA 6 becomes 7, and 7
                // stays 7.
                int mixBits = ComposeUtilsKt.mixBits(this.countA | 1);
                OrderComposablesKt.PriceRow(this.spec, this.scale, this.duration, valueChecker, mixBits, this.countB);
                return ypb.INSTANCE;
            default:
                Composer valueChecker2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int mixBits2 = ComposeUtilsKt.mixBits(this.countA | 1);
                OrderComposablesKt.AnimatedPriceRow(this.spec, this.scale, this.duration, valueChecker2, mixBits2, this.countB);
                return ypb.INSTANCE;
        }
    }
}

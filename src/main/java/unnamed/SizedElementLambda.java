/*
 * Captures the arguments of one SizedElement.content call and replays them each time it is invoked
 * with a Composer, so recomposition uses the same inputs.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class SizedElementLambda implements r74 {
    public final Modifier layoutData;
    public final long timeoutMillis;
    public final float weight;
    public final long delayMillis;
    public final boolean enabled;
    public final float alpha;
    public final byte flags;
    public final byte mask;

    /**
     * enabled arrives as an int, where nonzero means true; flags and mask are narrowed to bytes.
     */
    public SizedElementLambda(Modifier layoutData, long timeoutMillis, float weight, long delayMillis, int enabled, float alpha, int flags, int mask) {
        this.layoutData = layoutData;
        this.timeoutMillis = timeoutMillis;
        this.weight = weight;
        this.delayMillis = delayMillis;
        this.enabled = enabled != 0;
        this.alpha = alpha;
        this.flags = (byte)flags;
        this.mask = (byte)mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer valueChecker = (Composer)obj;
        ((Integer)obj2).getClass();
        // Sets the low bit of the stored flags before updateFlags; the Integer argument is only
        // null-checked.
        int updatedFlags = ComposeUtilsKt.updateFlags(this.flags | 1);
        SizedElement.content(this.layoutData,this.timeoutMillis,this.weight,this.delayMillis,this.enabled? 1: 0,this.alpha,valueChecker,updatedFlags,this.mask);
        return ypb.a;
    }
}

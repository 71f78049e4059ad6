/*
 * Table indexed by ExpectedPointsDirection ordinal that maps Increase to 1, Decrease to 2 and None
 * to 3, and leaves any other constant at 0.
 */
package unnamed;

import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.ExpectedPointsDirection;

public abstract class ExpectedPointsSwitchMap {
    public static final int[] $SwitchMap$com$dorlelia$pos$salesv2$carts$alpineIqLoyalty$ExpectedPointsDirection;

    static {
        int[] is = new int[ExpectedPointsDirection.values().length];
        // Each entry is set in its own try, so a constant missing at runtime leaves only its own
        // slot at 0 and the rest are still filled.
        try {
            is[ExpectedPointsDirection.Increase.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExpectedPointsDirection.Decrease.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ExpectedPointsDirection.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$salesv2$carts$alpineIqLoyalty$ExpectedPointsDirection = is;
    }
}

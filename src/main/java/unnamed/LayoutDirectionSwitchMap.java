/*
 * Maps each Compose LayoutDirection ordinal to a small case number so that a switch can branch on
 * fixed ints: Ltr gives 1, Rtl gives 2, and any other slot stays 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap
{
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        final int[] layout_direction_switchMap = new int[LayoutDirection.values().length];
        // Each NoSuchFieldError is swallowed, so a missing enum constant just leaves its slot at 0
        // and the other entry is still filled.
        try {
            layout_direction_switchMap[LayoutDirection.Ltr.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            layout_direction_switchMap[LayoutDirection.Rtl.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = layout_direction_switchMap;
    }
}

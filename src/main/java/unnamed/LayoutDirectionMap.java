/*
 * Maps LayoutDirection ordinals to switch case numbers, Ltr to 1 and Rtl to 2, with other ordinals
 * staying 0; if a constant is missing, its NoSuchFieldError is swallowed and its slot stays 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionMap {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] is = new int[LayoutDirection.values().length];
        try {
            is[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = is;
    }
}

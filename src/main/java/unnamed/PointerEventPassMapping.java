/*
 * Lookup table from PointerEventPass ordinal to a switch case number: Initial 1, Final 2, Main 3.
 * The array is sized by the enum's values at run time, so ordinals that are not listed stay 0.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public abstract class PointerEventPassMapping {
    public static final int[] $SwitchMap$androidx$compose$ui$input$pointer$PointerEventPass;

    static {
        int[] mapping = new int[PointerEventPass.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            mapping[PointerEventPass.Initial.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[PointerEventPass.Final.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[PointerEventPass.Main.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$androidx$compose$ui$input$pointer$PointerEventPass = mapping;
    }
}

/*
 * Table that maps a Handle's ordinal to case number 1, 2 or 3 for switch statements. Ordinals it
 * does not assign stay 0.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public abstract class HandleOrdinalMap {
    // Maps Handle ordinals to switch case indices
    public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

    static {
        int[] is = new int[Handle.values().length];
        // If a constant cannot be resolved at runtime, its slot stays 0 and the other mappings are
        // still filled.
        try {
            is[Handle.Cursor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Handle.SelectionStart.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Handle.SelectionEnd.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$Handle = is;
    }
}

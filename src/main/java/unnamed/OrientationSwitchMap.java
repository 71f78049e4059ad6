/*
 * Maps each Orientation ordinal to a switch case number: Vertical to 1, Horizontal to 2, and any
 * other constant left at 0. A constant missing at runtime is skipped by catching NoSuchFieldError.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$Orientation;

    static {
        int[] mapping = new int[Orientation.values().length];
        try {
            mapping[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$Orientation = mapping;
    }
}

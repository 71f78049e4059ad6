/*
 * Maps EnterExitState ordinals to the case numbers 1 to 3 for switch statements. The ordinal of
 * any other constant stays 0, and each NoSuchFieldError catch skips a constant the runtime enum
 * lacks.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateSwitchMap
{
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] map = new int[EnterExitState.values().length];
        try {
            map[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$animation$EnterExitState = map;
    }
}

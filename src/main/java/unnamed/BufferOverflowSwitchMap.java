/*
 * Maps each BufferOverflow ordinal to a fixed case number (SUSPEND 1, DROP_LATEST 2, DROP_OLDEST
 * 3), so switches keep working if the enum is reordered.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class BufferOverflowSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow;

    static {
        int[] map = new int[BufferOverflow.values().length];
        // Each entry has its own try block, so a constant missing at runtime leaves its slot at 0.
        try {
            map[BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = map;
    }
}

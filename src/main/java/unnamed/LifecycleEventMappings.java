/*
 * Builds a table indexed by Lifecycle.Event ordinal that turns ON_START, ON_STOP and ON_DESTROY
 * into the switch case numbers 1, 2 and 3; every other event keeps 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    // Maps lifecycle events to switch case indices.
    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each entry sits in its own try, so a constant missing at runtime leaves only that slot
        // at 0 and the table is still built.
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}

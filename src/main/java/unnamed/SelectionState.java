/*
 * Holds a selection's enabled flag and onClick, a progress float state starting at 0, a mutable
 * items list and a mutable pendingJob, which is null until assigned.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class SelectionState {
    public ExtendedBase pendingJob;

    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.animation.core.b progress;
    public final ArrayList items = new ArrayList();

    public SelectionState(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.progress = FloatStates.create(0.0f);
    }
}

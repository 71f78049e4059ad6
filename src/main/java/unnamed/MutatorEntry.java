/*
 * Immutable record pairing a mutation priority with the coroutine job it belongs to.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public final class MutatorEntry {
    public final MutatePriority priority;
    public final CoroutineJob block;

    public MutatorEntry(MutatePriority priority, CoroutineJob block) {
        this.priority = priority;
        this.block = block;
    }
}

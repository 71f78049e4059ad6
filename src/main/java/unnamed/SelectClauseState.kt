/*
 * Holds the arguments of one select clause registration plus the state it leaves, so cancel can
 * release it.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.selects.SelectImplementation

class SelectClauseState(
    @JvmField val select: SelectImplementation<*>,
    @JvmField val argument: Any?,
    @JvmField val firstClause: ClauseFunction,
    @JvmField val secondClause: ClauseFunction,
    @JvmField val payload: Any?,
    @JvmField val block: SuspendLambda,
    @JvmField val onCancellation: ClauseFunction
) {
    @JvmField var pendingState: Any? = null
    @JvmField var index = -1

    /**
     * Cancels the slot at index for a ClauseSegment or disposes a DisposableResource; any other
     * state, null included, does nothing.
     */
    fun cancel() {
        when (val state = pendingState) {
            is ClauseSegment -> state.cancelSlot(index, select.context)
            is DisposableResource -> state.dispose()
        }
    }
}

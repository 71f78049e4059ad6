/*
 * Copies the layout scope's container object into a new raw constraint set and routes it. When
 * both start and end already hold a set, the copy is offered to the channel; otherwise both states
 * receive this one copy. The first call therefore seeds start and end, and later calls feed the
 * channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.refunds

import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.runtime.MutableState

internal class TotalViewConstraintLayout1Action (
    private val scope: ConstraintLayoutScope,
    private val  start: MutableState<RawConstraintSet?>,
    private val  end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
): () -> Unit {
    override fun invoke() {
        val inevitable = RawConstraintSet(this@TotalViewConstraintLayout1Action.scope.containerObject.clone())
        if (this@TotalViewConstraintLayout1Action.start.value != null && this@TotalViewConstraintLayout1Action.end.value != null) {
            // trySend does not suspend, and its result is not inspected, so a set the channel does
            // not accept is not retried.
            this@TotalViewConstraintLayout1Action.channel.trySend(inevitable)
        } else {
            this@TotalViewConstraintLayout1Action.start.value = inevitable
            // end receives the value just stored in start, so both states point at the same
            // object. If only one of them was non-null, both are overwritten.
            this@TotalViewConstraintLayout1Action.end.value = this@TotalViewConstraintLayout1Action.start.value
        }
    }
}

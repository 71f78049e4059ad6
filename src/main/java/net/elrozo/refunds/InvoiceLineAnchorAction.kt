/*
 * Each call captures the layout scope's current constraint state as a snapshot. The first capture
 * is stored in both the start and end holders, and every later capture is offered to the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.refunds

import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet as ConstraintSnapshot
import androidx.compose.runtime.MutableState as MutableValue
import kotlinx.coroutines.channels.Channel as SnapshotChannel

class InvoiceLineAnchorAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableValue<ConstraintSnapshot?>,
    private val end: MutableValue<ConstraintSnapshot?>,
    private val channel: SnapshotChannel<ConstraintSnapshot>
) : () -> Unit {

    override fun invoke() {
        // The snapshot wraps a clone of the scope's container object, not the live object itself.
        val snapshot = ConstraintSnapshot(scope.containerObject.clone())
        // The first snapshot seeds both anchors; later ones go through the channel
        if (start.value == null || end.value == null) {
            start.value = snapshot
            // Assigning from start.value makes both holders refer to one snapshot object.
            end.value = start.value
        } else {
            // trySend does not suspend. When the channel cannot accept the snapshot, it is
            // dropped, because the returned result is ignored.
            channel.trySend(snapshot)
        }
    }
}

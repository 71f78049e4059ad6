package net.elrozo.refunds

import unnamed.ConstraintScope
import unnamed.ConstraintSnapshot
import unnamed.MutableValue
import unnamed.SnapshotChannel

class InvoiceLineAnchorAction(
    private val scope: ConstraintScope,
    private val start: MutableValue,
    private val end: MutableValue,
    private val channel: SnapshotChannel
) : () -> Unit {

    override fun invoke() {
        // A fresh snapshot is taken from the current state on every call.
        val snapshot = ConstraintSnapshot(scope.state.currentValue())
        // The first snapshot seeds both anchors; later ones go through the channel
        if (start.value == null || end.value == null) {
            start.value = snapshot
            end.value = start.value
        } else {
            channel.offer(snapshot)
        }
    }
}

/*
 * Takes a snapshot of the scope's current constraints and stores it: the first snapshot fills both
 * start and end, and later ones are queued on the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet as ConstraintSnapshot

internal data class ConstraintReferenceCreator(
    val scope: ConstraintLayoutScope,
    val start: MutableState<ConstraintSnapshot?>,
    val end: MutableState<ConstraintSnapshot?>,
    val channel: Channel<ConstraintSnapshot>,
): () -> Unit{

    override fun invoke() {
        // Cloning keeps the snapshot apart from any later changes to the scope's container.
        val snapshot = ConstraintSnapshot(scope.containerObject.clone())
        when{
            //If they are both set, queue the new constraints on the channel
            start.value != null && end.value != null -> {
                // trySend does not suspend, and its result is not checked.
                channel.trySend(snapshot)
            }
            //Otherwise start and end both take the new constraints
            else ->{
                start.value = snapshot
                end.value = start.value
            }
        }
    }
}

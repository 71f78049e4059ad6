/*
 * Builds a constraint reference from a clone of the scope's container object. It either stores
 * that reference as both start and end or sends it to channel, depending on whether both anchors
 * are already set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.payment

import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.runtime.MutableState

class LastNameCreateReference(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<Any>
) : Function0<Unit> {
    override fun invoke() {
        // Cloning gives each reference its own copy of the container object.
        val createId = scope.containerObject.clone()
        val constraintReference = RawConstraintSet(createId)
        // The first reference becomes both anchors; later ones are sent to the channel.
        if (start.value != null && end.value != null) {
            // trySend does not suspend; if the channel cannot take the value, the reference is
            // dropped without an exception.
            channel.trySend(constraintReference)
        } else {
            // Tracing the calls: with both anchors null, start and end get the same object. If
            // only start is set, it is overwritten and end takes the new value. Once both are set,
            // every later reference goes to channel.
            start.value = constraintReference
            end.value = start.value
        }
    }
}

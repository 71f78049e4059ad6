/*
 * Captures the current constraints of a ConstraintLayout scope as a RawConstraintSet and decides
 * where they go. The first capture fills the start and end states, and every later capture is sent
 * to the channel. invoke only calls sendOrStore; PaymentsHeaderConstraintLayout1 builds this
 * object and passes it to Effects.sideEffect.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet as LayoutSnapshot
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit as UnitValue

class PaymentsHeaderConstraintLayout1_1(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<LayoutSnapshot?>,
    private val end: MutableState<LayoutSnapshot?>,
    private val channel: Channel<Any?>
) : Lambda<Any?>(0), NoArgFunction<Any?> {

    fun sendOrStore() {
        // The scope's container is cloned, so later changes to the scope do not alter a snapshot
        // that has already been stored or sent.
        val snapshot = LayoutSnapshot(scope.containerObject.clone())
        // The first snapshot fills both states, later ones are sent to the channel
        if (start.value == null || end.value == null) {
            // If only one of the two states is null, both are still overwritten. Example: with
            // both null, snapshot S1 goes into both states; the next call sends S2.
            start.value = snapshot
            end.value = start.value
        } else {
            // trySend does not suspend, so this call returns straight away whether or not the
            // channel accepts the snapshot.
            channel.trySend(snapshot)
        }
    }

    override fun invoke(): Any? {
        sendOrStore()
        return UnitValue
    }
}

package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import unnamed.LayoutScope
import unnamed.LayoutSnapshot
import unnamed.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit as UnitValue

/**
 * Callback that captures the layout state into a snapshot each time it runs.
 */
class PaymentsHeaderConstraintLayout1_1(
    private val scope: LayoutScope,
    private val start: MutableState,
    private val end: MutableState,
    private val channel: Channel<Any?>
) : Lambda<Any?>(0), NoArgFunction<Any?> {

    fun sendOrStore() {
        val snapshot = LayoutSnapshot(scope.layoutState.capture())
        // The first snapshot fills both states, later ones are sent to the channel
        if (start.value == null || end.value == null) {
            start.value = snapshot
            end.value = start.value
        } else {
            channel.trySend(snapshot)
        }
    }

    override fun invoke(): Any? {
        sendOrStore()
        return UnitValue
    }
}

/*
 * Captures the scope's container object as a new constraint snapshot on each call. While either
 * the start or the end state is still null, both states are set to that same snapshot. Once both
 * hold a value, each further snapshot goes to the channel instead. The call returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.Channel as ConstraintSetChannel
import androidx.constraintlayout.compose.RawConstraintSet as ConstraintSnapshot
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.Unit as UnitResult
import androidx.compose.runtime.MutableState as WritableState
import kotlin.Function0 as ZeroArgFunction

class ActivationRowChannelLambda(
    private val scope: ConstraintLayoutScope,
    private val start: WritableState<ConstraintSnapshot?>,
    private val end: WritableState<ConstraintSnapshot?>,
    private val channel: ConstraintSetChannel<ConstraintSnapshot>,
) : Lambda<Any>(0),
    ZeroArgFunction<Any> {

    override fun invoke(): Any {
        val snapshot: ConstraintSnapshot = ConstraintSnapshot(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = snapshot
            end.value = start.value
        } else {
            // trySend does not suspend and its result is ignored here, so a snapshot the channel
            // does not accept is never delivered.
            channel.trySend(snapshot)
        }
        return UnitResult
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards.checkbalance

import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function0
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.runtime.MutableState
import kotlin.Unit

/**
 * Takes a snapshot of the layout's constraints. The first snapshot fills the start and end states,
 * later ones are sent through the channel.
 */
class CheckBalanceConstraintSetter(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>)
    : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Only the current layout's constraints are captured here; the start and end states hold whole
     * snapshots, not single references.
     */
    override fun invoke(): Any? {
        val startId = RawConstraintSet(scope.containerObject.clone())
        // If either state is still empty, both get the same snapshot, so there is nothing to move
        // between yet; later snapshots go to the channel.
        if (start.value == null || end.value == null) {
            start.value = startId
            end.value = start.value
        } else {
            channel.trySend(startId)
        }
        return Unit
    }
}

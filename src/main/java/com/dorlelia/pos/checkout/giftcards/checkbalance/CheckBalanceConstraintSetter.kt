@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards.checkbalance

import kotlin.jvm.internal.Lambda

import kotlin.jvm.functions.Function0 as d74
import androidx.constraintlayout.compose.ConstraintLayoutScope as mz1
import kotlinx.coroutines.channels.Channel as pa1
import androidx.constraintlayout.compose.RawConstraintSet as tw8
import androidx.compose.runtime.MutableState as w37
import kotlin.Unit as ypb

/**
 * Takes a snapshot of the layout's constraints. The first snapshot fills the start and end states,
 * later ones are sent through the channel.
 */
class CheckBalanceConstraintSetter(
    private val scope: mz1,
    private val start: w37<tw8?>,
    private val end: w37<tw8?>,
    private val channel: pa1<tw8>)
    : Lambda<Any?>(0), d74<Any?> {
    /**
     * Only the current layout's constraints are captured here; the start and end states hold whole
     * snapshots, not single references.
     */
    override fun invoke(): Any? {
        val startId = tw8(scope.containerObject.clone())
        // If either state is still empty, both get the same snapshot, so there is nothing to move
        // between yet; later snapshots go to the channel.
        if (start.value == null || end.value == null) {
            start.value = startId
            end.value = start.value
        } else {
            channel.trySend(startId)
        }
        return ypb
    }
}

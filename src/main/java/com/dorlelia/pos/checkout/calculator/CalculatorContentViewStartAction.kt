/*
 * Builds a constraint set from a clone of the layout scope's containerObject on each run and
 * routes it either into the start and end states or onto a channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.calculator

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope as ConstraintContentScope
import kotlinx.coroutines.channels.Channel as ConstraintSetChannel
import androidx.constraintlayout.compose.RawConstraintSet as InlineConstraintSet

/**
 * Seeds the start and end constraint sets on first run; afterwards new sets are
 * handed to the channel.
 */
class CalculatorContentViewStartAction(
    private val scope: ConstraintContentScope,
    private val start: MutableState<InlineConstraintSet?>,
    private val end: MutableState<InlineConstraintSet?>,
    private val channel: ConstraintSetChannel<InlineConstraintSet>
) : Function0<Unit> {
    override fun invoke() {
        val constraintSet = InlineConstraintSet(scope.containerObject.clone())
        // Both states must already be set before the channel is used; trySend never suspends and
        // its result is ignored, so a set the channel rejects is dropped.
        if (start.value != null && end.value != null) {
            channel.trySend(constraintSet)
            return
        }
        start.value = constraintSet
        // End receives the same instance as start.
        end.value = start.value
    }
}

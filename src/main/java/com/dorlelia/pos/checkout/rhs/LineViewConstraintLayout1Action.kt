/*
 * Snapshots a constraint layout's current constraints and either seeds two states with the
 * snapshot or publishes it. While start or end is still null, the snapshot goes into both; once
 * both hold values, each run sends a new snapshot on the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.runtime.MutableState as MutableValue
import kotlin.Function0 as NoArgFunction
import kotlinx.coroutines.channels.Channel as UpdateChannel

class LineViewConstraintLayout1Action(
    private val scope: ConstraintLayoutScope,
    private val start: MutableValue<RawConstraintSet?>,
    private val end: MutableValue<RawConstraintSet?>,
    private val channel: UpdateChannel<RawConstraintSet>
) : NoArgFunction<Any?> {
    override fun invoke() {
        // A clone, so what is stored or sent is a separate object from the scope's live container.
        val reference = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(reference)
            return
        }
        start.value = reference
        // Both states end up holding the same RawConstraintSet object.
        end.value = start.value
    }
}

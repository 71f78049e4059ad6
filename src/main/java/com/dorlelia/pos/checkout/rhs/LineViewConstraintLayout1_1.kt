/*
 * Captures the current constraints of a ConstraintLayoutScope as a RawConstraintSet. The first
 * capture seeds the start and end states, and later captures are sent on the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit

class LineViewConstraintLayout1_1(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<RawConstraintSet>
) : Lambda<Any?>(0), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        // The set wraps a clone of the scope's container object rather than the container itself.
        val constraintReferenceOf =
            RawConstraintSet(scope.containerObject.clone())
        // The first reference seeds both start and end; later ones are sent on the channel
        if (start.value == null || end.value == null) {
            start.value = constraintReferenceOf
            // End reads start back, so both hold the same set. For example, after the first call
            // both point to set A; the next call sends set B and leaves both at A. If only one of
            // them is null, both are overwritten.
            end.value = start.value
        } else {
            // trySend does not suspend, so this call returns at once whatever state the channel is
            // in.
            channel.trySend(constraintReferenceOf)
        }
        return Unit
    }
}

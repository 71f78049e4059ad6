/*
 * Publishes the scope's constraint state after composition by wrapping a clone of its container
 * object in a RawConstraintSet. While start or end is still null, the set is stored in both
 * holders. Once both are set, each later set is offered to the channel with trySend, which does
 * not suspend and whose result is not checked.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.refunds

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Unit

public class PaymentsHeaderStartEndAction(
    private val `$scope`: ConstraintLayoutScope,
    private val `$start`: MutableState<RawConstraintSet?>,
    private val `$end`: MutableState<RawConstraintSet?>,
    private val `$channel`: Channel<Any?>,
) : Lambda<Any?>(0), NoArgFunction<Any?> {
    public override fun invoke(): Any? {
        val container = `$scope`.containerObject
        val reference = RawConstraintSet(container.clone())
        if (`$start`.value != null && `$end`.value != null) {
            `$channel`.trySend(reference)
        } else {
            `$start`.value = reference
            `$end`.value = `$start`.value
        }
        return Unit
    }
}

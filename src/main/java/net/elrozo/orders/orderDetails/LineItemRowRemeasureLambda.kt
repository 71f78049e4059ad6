/*
 * Each call negates the Boolean state, so every invocation changes its value for readers, and
 * marks the constraint set as known dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.orders.orderDetails

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState as MutableValue
import kotlin.Function0 as NoArgFunction

class LineItemRowRemeasureLambda(
  private val remeasureRequesterState: MutableValue<Boolean>,
  private val constraintSet: ConstraintSetForInlineDsl,
) : NoArgFunction<Any?> {
  override fun invoke() {
    // True becomes false and false becomes true.
    remeasureRequesterState.value = remeasureRequesterState.value.not()
    constraintSet.knownDirty = true
  }
}

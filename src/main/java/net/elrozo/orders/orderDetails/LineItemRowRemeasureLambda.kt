package net.elrozo.orders.orderDetails

import androidx.constraintlayout.compose.c
import unnamed.MutableValue
import kotlin.Function0 as NoArgFunction

class LineItemRowRemeasureLambda(
  private val remeasureRequesterState: MutableValue<Boolean>,
  private val constraintSet: c,
) : NoArgFunction<Any?> {
  /**
   * Toggles rather than sets, so every call changes the value; d is then set true.
   */
  override fun invoke() {
    remeasureRequesterState.value = remeasureRequesterState.value.not()
    constraintSet.d = true
  }
}

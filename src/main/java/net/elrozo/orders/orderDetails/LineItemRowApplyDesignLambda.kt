/*
 * Stores the captured measurer as the designInfoProvider of each SemanticsPropertyReceiver passed
 * to invoke. Nothing else is read or changed, so repeated calls overwrite the same property.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.orders.orderDetails

import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.Function1 as SingleArgFunction
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Passes each SemanticsPropertyReceiver to applyDesignInfo together with the captured measurer.
 */
class LineItemRowApplyDesignLambda(
  private val measurer: Measurer2,
) : SingleArgFunction<SemanticsPropertyReceiver, Unit> {
  override fun invoke(p1: SemanticsPropertyReceiver) {
    p1.designInfoProvider = measurer
  }
}

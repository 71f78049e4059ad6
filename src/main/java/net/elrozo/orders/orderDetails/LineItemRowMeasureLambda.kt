/*
 * Runs the measurer's performLayout in the given placement scope with the captured measurables and
 * placeable map, after casting them unchecked to Measurable and Placeable types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.orders.orderDetails

import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import kotlin.Function1 as SingleArgFunction

class LineItemRowMeasureLambda(
  private val measurer: Measurer2,
  private val measurables: List<*>,
  private val placeableMap: Map<*, *>,
) : SingleArgFunction<Placeable.PlacementScope, Unit> {
  override fun invoke(p1: Placeable.PlacementScope) {
    // Element types are not checked until performLayout uses them.
    with(measurer) { p1.performLayout(measurables as List<Measurable>, placeableMap as Map<Measurable, Placeable>) }
  }
}

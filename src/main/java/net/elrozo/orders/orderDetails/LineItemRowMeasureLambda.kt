package net.elrozo.orders.orderDetails

import androidx.constraintlayout.compose.e
import unnamed.LayoutMeasureScope
import kotlin.Function1 as SingleArgFunction

/**
 * Hands each layout result to measurer.f, together with the measurables and placeable map captured
 * when this was built.
 */
class LineItemRowMeasureLambda(
  private val measurer: e,
  private val measurables: List<*>,
  private val placeableMap: Map<*, *>,
) : SingleArgFunction<LayoutMeasureScope.Result, Unit> {
  override fun invoke(p1: LayoutMeasureScope.Result) {
    measurer.f(p1, measurables, placeableMap)
  }
}

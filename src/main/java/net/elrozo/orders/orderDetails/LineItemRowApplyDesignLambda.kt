package net.elrozo.orders.orderDetails

import androidx.constraintlayout.compose.e
import unnamed.DesignScope
import kotlin.Function1 as SingleArgFunction
import unnamed.applyDesignInfo

/**
 * Passes each DesignScope to applyDesignInfo together with the captured measurer.
 */
class LineItemRowApplyDesignLambda(
  private val measurer: e,
) : SingleArgFunction<DesignScope, Unit> {
  override fun invoke(p1: DesignScope) {
    applyDesignInfo(p1, measurer)
  }
}

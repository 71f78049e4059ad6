package net.elrozo.domain.cart.calculations.discounts.cart

import unnamed.CartDiscountCalculator
import kotlin.Function1
import unnamed.RecordBase as LineItem

/**
 * Wraps CartDiscountCalculator.appliesToLine so it can be passed as a Function1 value.
 */
object AppliesToLine : Function1<LineItem, Boolean> {
    override fun invoke(line: LineItem) = CartDiscountCalculator.appliesToLine(line)
}

package net.elrozo.domain.cart.calculations.discounts.loyalty

import kotlin.Function1
import unnamed.RecordBase as LineItem
import unnamed.alpineIqDiscountCanApplyToLine

/**
 * Exposes alpineIqDiscountCanApplyToLine as a Function1 so it can be passed around.
 */
object AlpineIqCanApplyToLine: Function1<LineItem, Boolean> {
    override fun invoke(line: LineItem) = alpineIqDiscountCanApplyToLine(line)
}

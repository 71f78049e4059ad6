/*
 * Wraps alpineIqDiscountCanApplyToLine as a Function1 object, so the check can be passed as a line
 * predicate.
 */
package net.elrozo.domain.cart.calculations.discounts.loyalty

import kotlin.Function1
import unnamed.RecordBase
import unnamed.alpineIqDiscountCanApplyToLine

object AlpineIqCanApplyToLine: Function1<RecordBase, Boolean> {
    override fun invoke(line: RecordBase) = alpineIqDiscountCanApplyToLine(line)
}

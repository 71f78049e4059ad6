/*
 * Wraps CartDiscountCalculator.appliesToLine as a Function1 object, so it can be passed wherever a
 * line predicate is expected.
 */
package net.elrozo.domain.cart.calculations.discounts.cart

import unnamed.CartDiscountCalculator
import kotlin.Function1
import unnamed.RecordBase

object AppliesToLine : Function1<RecordBase, Boolean> {
    override fun invoke(line: RecordBase) = CartDiscountCalculator.appliesToLine(line)
}

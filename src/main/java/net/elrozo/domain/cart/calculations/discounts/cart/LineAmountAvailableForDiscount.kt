/*
 * Computes the amount of a line left for discounting: its state amount minus
 * CartDiscountCalculator.lineAmountForDiscount, passed through DollarValueConverter.orDefault with
 * DollarValue.ZERO as the default.
 */
package net.elrozo.domain.cart.calculations.discounts.cart

import unnamed.CartDiscountCalculator
import unnamed.DollarValue
import unnamed.DollarValueConverter
import kotlin.Function1
import unnamed.RecordBase

object LineAmountAvailableForDiscount : Function1<RecordBase, DollarValue> {
    override fun invoke(line: RecordBase) = DollarValueConverter.orDefault(DollarValue.ZERO, line.state.amount.subtract(CartDiscountCalculator.lineAmountForDiscount(line)))
}

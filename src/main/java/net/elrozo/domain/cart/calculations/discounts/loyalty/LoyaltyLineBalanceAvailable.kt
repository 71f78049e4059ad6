/*
 * Returns the full lineLoyaltyBalance() of a line through DollarValueConverter.orDefault with
 * DollarValue.ZERO as the default. Unlike AlpineIqLineBalanceAvailable, it does not subtract
 * loyalty already applied.
 */
package net.elrozo.domain.cart.calculations.discounts.loyalty

import unnamed.DollarValue
import unnamed.DollarValueConverter
import kotlin.Function1
import unnamed.RecordBase
import unnamed.lineLoyaltyBalance

object LoyaltyLineBalanceAvailable : Function1<RecordBase, DollarValue> {
    override fun invoke(line: RecordBase) = DollarValueConverter.orDefault(DollarValue.ZERO, line.lineLoyaltyBalance())
}

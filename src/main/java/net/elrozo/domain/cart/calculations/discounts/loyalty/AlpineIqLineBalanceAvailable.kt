/*
 * Gives the loyalty balance still open on a line: lineLoyaltyBalance() minus appliedLoyalty,
 * passed to DollarValueConverter.orDefault with DollarValue.ZERO as the default.
 */
package net.elrozo.domain.cart.calculations.discounts.loyalty

import unnamed.DollarValue
import unnamed.DollarValueConverter
import kotlin.Function1
import unnamed.RecordBase
import unnamed.appliedLoyalty
import unnamed.lineLoyaltyBalance

object AlpineIqLineBalanceAvailable: Function1<RecordBase, DollarValue> {
    override fun invoke(line: RecordBase) = DollarValueConverter.orDefault(DollarValue.ZERO, line.lineLoyaltyBalance() - line.appliedLoyalty)
}

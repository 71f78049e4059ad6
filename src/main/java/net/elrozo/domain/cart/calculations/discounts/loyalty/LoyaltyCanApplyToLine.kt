package net.elrozo.domain.cart.calculations.discounts.loyalty

import kotlin.Function1
import unnamed.RecordBase as LineItem
import unnamed.loyaltyCanApplyToLine

/**
 * Function1 wrapper around the loyaltyCanApplyToLine extension, for use as a value.
 */
object LoyaltyCanApplyToLine : Function1<LineItem, Boolean> {
    override fun invoke(line: LineItem) = line.loyaltyCanApplyToLine()
}

/*
 * Wraps the loyaltyCanApplyToLine extension as a Function1 object, so it can be passed as a line
 * predicate.
 */
package net.elrozo.domain.cart.calculations.discounts.loyalty

import kotlin.Function1
import unnamed.RecordBase
import unnamed.loyaltyCanApplyToLine

object LoyaltyCanApplyToLine : Function1<RecordBase, Boolean> {
    override fun invoke(line: RecordBase) = line.loyaltyCanApplyToLine()
}

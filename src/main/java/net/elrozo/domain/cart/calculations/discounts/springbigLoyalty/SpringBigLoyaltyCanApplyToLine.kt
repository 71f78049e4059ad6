package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty

import kotlin.Function1
import unnamed.IntegratedGiftCard
import unnamed.NonStockEachLineItem
import unnamed.NonStockGramLineItem
import unnamed.RegularEachLineItem
import unnamed.BatchTrackedEachLine
import unnamed.BatchTrackedGram2
import unnamed.RecordBase
import unnamed.RegularGram

internal object SpringBigLoyaltyCanApplyToLine: Function1<RecordBase, Boolean> {
    override fun invoke(line: RecordBase): Boolean {
        // With no else branch, this when must list every RecordBase subtype, so a new subtype needs
        // an explicit true or false here.
        return when (line) {
            is BatchTrackedGram2,
            is BatchTrackedEachLine,
            is RegularEachLineItem,
            is RegularGram -> true

            is IntegratedGiftCard,
            is NonStockEachLineItem,
            is NonStockGramLineItem -> false
            else -> false
        }
    }
}

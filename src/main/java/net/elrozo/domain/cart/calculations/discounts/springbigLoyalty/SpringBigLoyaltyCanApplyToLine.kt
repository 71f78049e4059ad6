package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty

import kotlin.Function1
import unnamed.IntegratedGiftCard
import unnamed.NonStockEachLineItem
import unnamed.NonStockGramLineItem
import unnamed.RegularEachLineItem
import unnamed.BatchTrackedEachLine
import unnamed.BatchTrackedGram2
import unnamed.RecordBase as LineItem
import unnamed.RegularGram

internal object SpringBigLoyaltyCanApplyToLine: Function1<LineItem, Boolean> {
    override fun invoke(line: LineItem): Boolean {
        // With no else branch, this when must list every LineItem subtype, so a new subtype needs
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

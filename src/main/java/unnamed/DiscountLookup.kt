package unnamed

import com.dorlelia.pos.models.sales.discounts.DiscountLevel
import com.dorlelia.pos.models.sales.discounts.DiscountType

/**
 * The discount of the given type at the given level that a sale is built with, null when there is
 * none (see CovaSalesSaleMapper.buildSale).
 */
fun interface DiscountLookup {
    fun invoke(type: DiscountType, level: DiscountLevel): Any?
}

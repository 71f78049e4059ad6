package unnamed

import com.dorlelia.pos.models.sales.discounts.Discount

/** The company's discounts (DiscountApplicationService). */
interface DiscountService {
    suspend fun getAllDiscounts(): List<Discount>
}

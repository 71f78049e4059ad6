package unnamed

import com.dorlelia.pos.models.customer.CustomerCacheUtility
import com.dorlelia.pos.models.sales.discounts.DiscountLevel
import com.dorlelia.pos.models.sales.discounts.DiscountType
import net.elrozo.domain.cart.models.TaxApplication

/**
 * The discount lookup a sale is built with (CovaSalesSaleMapper.buildSale): the company's manual
 * discount of the given type and level, which a manual cart or line discount is sent under; it is
 * looked for before tax first, then after tax. Null when the company has none.
 */
class CovaPOSDataProvider : DiscountLookup {
    override fun invoke(type: DiscountType, level: DiscountLevel): Any? =
        CustomerCacheUtility.getManualDiscount(type, level, TaxApplication.PreTax)
            ?: CustomerCacheUtility.getManualDiscount(type, level, TaxApplication.PostTax)
}

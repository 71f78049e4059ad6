package unnamed

import com.dorlelia.pos.models.customer.CustomerCacheUtility
import kotlin.uuid.toKotlinUuid

/**
 * The cached company discounts' names by discount id (graph bindings 67, 123, 133). Read when the
 * sale is built, so discounts cached later are named too; a discount without a name is left out
 * (the sale mapper then names it "").
 */
class SaleItemMapper : SettingsProvider, HeadersProvider {
    override fun getHeaders() = getSettingsMap()


    override fun getSettingsMap(): Map<ProductNameKey, ProductName> =
        CustomerCacheUtility.getDiscountsMap().values
            .mapNotNull { discount -> discount.name?.let { ProductNameKey(discount.id.toKotlinUuid()) to ProductName(it) } }
            .toMap()
}

package unnamed

import java.math.BigDecimal
import java.util.UUID

/**
 * One catalog item of a stored cart, a row of cart_catalog_item_details: the item as the cart
 * priced it (cost, floor price, shelf price, taxes) and the product facts the receipt and the
 * purchase limits need. parentPackageIds holds the item's parent packages as JSON, empty when it
 * has none.
 */
data class CacheEntryRow(
    @JvmField val name: String,
    @JvmField val cartId: UUID,
    @JvmField val catalogId: UUID,
    @JvmField val imageUrl: String?,
    @JvmField val shelfPriceId: Int?,
    @JvmField val perUnitCost: BigDecimal,
    @JvmField val perUnitFloorPrice: BigDecimal?,
    @JvmField val applicableTaxes: String,
    @JvmField val containCannabis: Boolean,
    @JvmField val isMedicalProduct: Boolean?,
    @JvmField val sku: String?,
    @JvmField val netWeightUnit: String?,
    @JvmField val netWeightAmount: BigDecimal?,
    @JvmField val unitId: Int?,
    @JvmField val slug: String?,
    @JvmField val manufacturerName: String?,
    @JvmField val thcContent: String?,
    @JvmField val cbdContent: String?,
    @JvmField val retailMarijuanaProductType: String?,
    @JvmField val equivalentTo: String?,
    @JvmField val volume: String?,
    @JvmField val parentPackageIds: String?,
)

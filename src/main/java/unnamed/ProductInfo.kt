package unnamed

import kotlin.uuid.Uuid

/**
 * A product of an order as the order's accompanying data gives it (see OrderMapper): its unit,
 * SKU, name and catalog id. The order screens show the name and SKU of each line's product.
 */
data class ProductInfo(
    @JvmField val unitId: Int,
    @JvmField val sku: String,
    @JvmField val name: String,
    @JvmField val catalogId: Uuid,
)

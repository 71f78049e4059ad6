package unnamed

import kotlin.uuid.Uuid

/**
 * A product of an order or a sale as its accompanying data gives it (see OrderMapper, and the
 * receipt data's products): its unit, SKU, name and catalog id, and the net weight of one unit with
 * its unit where the receipt prints it (SaleReceiptPrinter; null when the product has none). The
 * order screens show the name and SKU of each line's product.
 */
data class ProductInfo @JvmOverloads constructor(
    @JvmField val unitId: Int?,
    @JvmField val sku: String,
    @JvmField val name: String,
    @JvmField val catalogId: Uuid,
    @JvmField val netWeight: java.math.BigDecimal? = null,
    @JvmField val netWeightUnit: String? = null,
)

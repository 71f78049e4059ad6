package unnamed

import kotlin.uuid.Uuid

/**
 * A cart line as the scan-to-confirm metrics record it (the "ScanToConfirmMetrics" entry's span
 * lines): the line's id, the product's name, SKU, brand and category, the quantity and the price.
 */
data class ScanConfirmationLine(
    @JvmField val id: Uuid,
    @JvmField val name: String,
    @JvmField val sku: String?,
    @JvmField val brand: String?,
    @JvmField val category: String?,
    @JvmField val quantity: UtilityBase,
    @JvmField val price: DollarValue,
)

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
) {
    // The scan-to-confirm match key's names (CovaSalesSaleMapper keys both this line and the cart's
    // CartConfirmationLine by catalog id, package number, batch, quantity and sold-at price). The span's
    // line is made from the confirmation line (CartTaxKt.toTaxableLine: the catalog id first), so [id] is
    // the product's catalog id; the two texts after the SKU hold the line's package number and batch
    // (the confirmation line's stored row keeps name, sku, package number and batch in that order), and
    // [price] its sold-at price.
    @JvmField val productId: Uuid = id
    @JvmField val packageNumber: String? = brand
    @JvmField val batch: String? = category
    @JvmField val soldAtPrice: DollarValue = price
}

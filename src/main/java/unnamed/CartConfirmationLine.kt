package unnamed

import kotlin.uuid.Uuid

/**
 * A line of an order that is confirmed by scanning before it is tendered (the cart's confirmation
 * lines; CartMappers stores them, ConfirmOrderDialog skips them): the ordered item, its name, its
 * unit and total price, the quantity ordered and how far it is confirmed. (The quantity is the cart line's own: EachQuantity2 count or DecimalWrapper grams.) CartMappers writes
 * [description], [variantName] and [note] to the stored row and reads them back as the row's
 * variant, code and batch; the catalog fields ([categories] .. [attributes]) come from the cart's
 * catalog bundle when the line is read back (empty when no bundle holds the item).
 */
data class CartConfirmationLine(
    @JvmField val itemId: Uuid,
    @JvmField val name: String,
    @JvmField val description: String?,
    @JvmField val unitPrice: DollarValue,
    @JvmField val totalPrice: DollarValue,
    @JvmField val quantity: UtilityBase,
    @JvmField val variantName: String?,
    @JvmField val note: String?,
    @JvmField val confirmationState: ConfirmationStatus,
    @JvmField val categories: List<*>,
    @JvmField val tags: List<*>,
    @JvmField val classifications: List<*>,
    @JvmField val productName: String,
    @JvmField val sku: String,
    @JvmField val size: Int,
    @JvmField val attributes: Map<*, *>?,
) {
    // The stored row's names for the same values (ConfirmationLineEntity, as CartMappers writes the line: description is
    // the row's sku, unitPrice its sold-at price, variantName its package number, note its batch), read by the Java readers
    // (CovaSalesSaleMapper's scan-to-confirm match key; the confirm-order dialog's rows, OrderItemAdapter).
    @JvmField val productId: Uuid = itemId
    @JvmField val packageNumber: String? = variantName
    @JvmField val batch: String? = note
    @JvmField val soldAtPrice: DollarValue = unitPrice
    @JvmField val price: DollarValue = unitPrice
    @JvmField val total: DollarValue = totalPrice
    @JvmField val scanState: ConfirmationStatus = confirmationState

    // The names the scan-to-confirm code reads the same values by (BarcodeLineMatcher, PaymentStateKt, the
    // line matching in MultiCaseLambda/ItemMatcher2): the state and the quantity the line expects (what
    // remains to confirm); the scanned package is matched against the package number and the batch, a SKU
    // against the line's SKU and the item's vendor SKUs (categories), manufacturer SKUs (tags) and UPCs
    // (classifications, the GTINs a GS1 code carries), a Metrc retail id against the parent package ids
    // (attributes).
    @JvmField val matchState: ConfirmationStatus = confirmationState
    @JvmField val paymentState: ConfirmationStatus = confirmationState
    @JvmField val expectedQuantity: UtilityBase = quantity
    @JvmField val remaining: UtilityBase = quantity
    @JvmField val alias: String? = note
    @Suppress("UNCHECKED_CAST") @JvmField val vendorSkus: List<VendorSkuEntry> = categories as List<VendorSkuEntry>
    @Suppress("UNCHECKED_CAST") @JvmField val keywords: List<Keyword> = tags as List<Keyword>
    @Suppress("UNCHECKED_CAST") @JvmField val terms: List<Term> = classifications as List<Term>
    @JvmField val gtins: List<*> = classifications
    @JvmField val retailIdsByProduct: Map<*, *>? = attributes

    companion object {
        /** The line with its confirmation state replaced (a scan applied to it). */
        @JvmStatic
        fun withMatchState(line: CartConfirmationLine, state: ConfirmationStatus): CartConfirmationLine =
            line.copy(confirmationState = state)
    }
}

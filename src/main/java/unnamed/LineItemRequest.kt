package unnamed

import kotlin.uuid.Uuid

/**
 * A product to add to the current cart with the details the add-product dialog collected
 * (AddWithAdditionalDetailsComposedHandler, ILineItemAddCommand): the product, how much of it,
 * the package it comes from, a note, a manual discount and the attributes chosen.
 */
data class LineItemRequest(
    @JvmField val productId: Uuid,
    @JvmField val quantity: UtilityBase,
    @JvmField val packageId: String?,
    @JvmField val note: String?,
    @JvmField val manualDiscount: ManualDiscount2?,
    @JvmField val attributes: List<Any?>,
)

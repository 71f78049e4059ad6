package unnamed

import kotlin.uuid.Uuid

/**
 * A line of an order that is confirmed by scanning before it is tendered (the cart's confirmation
 * lines; CartMappers stores them, ConfirmOrderDialog skips them): the ordered item, its name,
 * description, variant and note, its unit and total price, the quantity ordered and how far it is
 * confirmed.
 */
data class CartConfirmationLine(
    @JvmField val itemId: Uuid,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val unitPrice: DollarValue,
    @JvmField val totalPrice: DollarValue,
    @JvmField val quantity: Quantity,
    @JvmField val variantName: String?,
    @JvmField val note: String?,
    @JvmField val confirmationState: ConfirmationState,
)

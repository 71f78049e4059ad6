package unnamed

import java.util.UUID

/**
 * The sale a stored cart's status refers to (sent, completed or closed for edit): its id and
 * receipt number; both are null while the cart is open for edit.
 */
data class CartStatusDetailsRecord(
    @JvmField val saleId: UUID?,
    @JvmField val receiptNumber: String?,
)

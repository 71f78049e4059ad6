package unnamed

import java.util.UUID

/**
 * A stored cart's own row of the carts table (the rest of the cart lives in the cart_* tables):
 * its status is the status's name, the customer, status details, discount and settings are stored
 * embedded under their column prefixes.
 */
data class CartContents(
    @JvmField val cartId: UUID,
    @JvmField val id: Long?,
    @JvmField val isCurrentCart: Boolean,
    @JvmField val cartName: String?,
    @JvmField val companyId: Int,
    @JvmField val locationId: Int,
    @JvmField val cartStatus: String,
    @JvmField val isCustomerAttached: Boolean,
    @JvmField val customer: CustomerRecord?,
    @JvmField val cartStatusDetails: CartStatusDetailsRecord?,
    @JvmField val cartDiscount: CartDiscountRecord?,
    @JvmField val cartSettings: CartSettingsRecord?,
    @JvmField val traceabilityStatus: String?,
    @JvmField val inventoryHoldId: String?,
)

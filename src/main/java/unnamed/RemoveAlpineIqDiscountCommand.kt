package unnamed

import kotlin.uuid.Uuid

/**
 * Removing an AlpineIQ discount from the current cart, as the cart screen builds it: the company
 * and location, the customer, the sale's transaction number the points were redeemed under, and
 * the discount.
 */
data class RemoveAlpineIqDiscountCommand(
    @JvmField val companyId: Int,
    @JvmField val locationId: Int,
    @JvmField val customerId: Uuid,
    @JvmField val redemptionId: String,
    @JvmField val discount: AlpineIqDiscount2,
)

/** Why an AlpineIQ discount could not be removed. */
sealed class AlpineIqDiscountRemovalFailure {
    /** The cart is not open for edit. */
    object CartInInvalidState : AlpineIqDiscountRemovalFailure()

    /** The points could not be refunded, so the discount stays. */
    object RefundFailed : AlpineIqDiscountRemovalFailure()
}

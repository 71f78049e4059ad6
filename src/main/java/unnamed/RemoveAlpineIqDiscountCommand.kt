package unnamed

import kotlin.uuid.Uuid

/**
 * Takes an Alpine IQ discount off the current cart (the cart screen's removal): the company and
 * location of the terminal, the customer the points are refunded to, the sale's transaction number
 * the redemption was made under, and the applied discount.
 */
data class RemoveAlpineIqDiscountCommand(
    @JvmField val companyId: Int,
    @JvmField val locationId: Int,
    @JvmField val customerId: Uuid,
    @JvmField val redemptionId: String,
    @JvmField val discount: AlpineIqDiscount2,
)

/** Why an Alpine IQ discount could not be taken off the cart. */
sealed class AlpineIqDiscountRemovalFailure {
    /** The cart is no longer open for edit. */
    object CartInInvalidState : AlpineIqDiscountRemovalFailure()

    /** Alpine IQ did not refund the redeemed points; the discount stays. */
    object RefundFailed : AlpineIqDiscountRemovalFailure()
}

package net.elrozo.domain.cart.pipelines

import unnamed.BatchTrackedEachLine
import unnamed.BatchTrackedGram2
import unnamed.Cart
import unnamed.GaugeContext
import unnamed.IGetGauges
import unnamed.ProductFull
import unnamed.ProductUuidKey
import unnamed.PurchaseLimitsChecker
import unnamed.lineQuantity

/**
 * The cart calculation's purchase-limit stage (CartModule.provideCartPipelineB): works out the
 * gauges of the customer's remaining purchase limits for the cart's lines and stores them on the
 * cart. When the location bypasses purchase limits (bypassPurchaseLimits, the location setting),
 * the cart is returned as it is.
 */
class RemainingPurchaseLimitCalculator(
    private val gauges: IGetGauges,
    private val bypassPurchaseLimits: () -> Any?,
) : PurchaseLimitsChecker {
    override suspend fun enforce(cart: Cart, products: Map<ProductUuidKey, ProductFull>): Cart {
        if (bypassPurchaseLimits() == true) return cart
        // Lines whose product is not loaded, or has no retail marijuana product type, are not counted.
        val lineItems = cart.lineItems.mapNotNull { line ->
            val packageId = when (line) {
                is BatchTrackedEachLine -> line.packageId
                is BatchTrackedGram2 -> line.packageId
                else -> null
            }
            products[ProductUuidKey(line.uuid)]?.toDomainCart(line.lineQuantity, packageId)
        }
        // A cart without a customer (or whose customer carries no limits) is gauged without one.
        val context = cart.customer?.purchaseRestrictions as? GaugeContext
        return cart.copy(purchaseLimitCalculation = gauges.getGauges(context, lineItems))
    }
}

/*
 * Computes the cart's remaining purchase limits by passing the cart and the product map given at
 * construction to the pipeline's pricingRules, and returns that result as is.
 */
package net.elrozo.domain.cart.pipelines

import unnamed.Cart
import unnamed.CartWithPurchaseLimits
import unnamed.ProductFull
import unnamed.ProductUuidKey

class RemainingPurchaseLimitStep(
    private val pipeline: CartCalculationPipeline,
    private val productFulls: Map<ProductUuidKey, ProductFull>,
) {
    suspend operator fun invoke(cart: Cart): CartWithPurchaseLimits {
        return pipeline.pricingRules.calculate(
            cart,
            productFulls,
        )
    }
}

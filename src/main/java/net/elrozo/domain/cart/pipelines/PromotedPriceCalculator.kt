package net.elrozo.domain.cart.pipelines

import unnamed.Cart
import unnamed.CartItemsSource
import unnamed.DialogConfig
import unnamed.GraphClosure
import unnamed.ICartPipelineA
import unnamed.ICartStorage
import unnamed.LineItemsCalculator
import unnamed.PriceCalculator
import unnamed.PromotionsSource

/**
 * The cart priced up to its promotions (CartModule.provideCartPipelineA), as the full calculation
 * (CartCalculationPipeline) begins: the cart's products are looked up, its lines priced from them,
 * and the active promotions applied over the product library's category forest.
 */
class PromotedPriceCalculator(
    private val cartDao: ICartStorage,
    private val pricingStage: DialogConfig,
    private val promotionsSource: PromotionsSource,
    private val productLibraryLookup: CartItemsSource,
    private val lineItemSource: LineItemsCalculator,
) : ICartPipelineA {
    override suspend fun calculate(cart: Cart): Cart {
        val products = lookupProductFullForCart(cart, pricingStage)
        val (pricedLines, _) = withoutMissingItems(cart, products)
        val lineItemCart = lineItemSource.calculateLineItems(pricedLines.cart, products)
        val graph = GraphClosure.computeClosure(productLibraryLookup.getCategoryList())
        return PriceCalculator.applyPromotionRules(promotionsSource.getActive(), graph, products, lineItemCart.value.cart)
    }
}

package net.elrozo.domain.cart.pipelines

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import net.elrozo.domain.cart.commands.lineItem.add.lineItemAddedStep
import net.elrozo.domain.covaresult.CovaResult
import unnamed.BatchTrackedEachLine
import unnamed.BatchTrackedGram2
import unnamed.Cart
import unnamed.CartLinePriceSource
import unnamed.CommandHandler
import unnamed.ComponentEntry
import unnamed.DecimalWrapper
import unnamed.DollarValue
import unnamed.EachQuantity2
import unnamed.IntegratedGiftCard
import unnamed.LineItemRequest
import unnamed.NonStockEachLineItem
import unnamed.NonStockGramLineItem
import unnamed.PromotedPriceSource
import unnamed.RecordBase
import unnamed.RegularEachLineItem
import unnamed.RegularGram
import unnamed.SealedToken
import unnamed.SettingsPriceSource
import unnamed.StateChange
import unnamed.StoreContext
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
 *
 * It is also the product details dialog's promoted price (StoreContext): the line the dialog shows,
 * at the quantity and package chosen, put on the current cart in place of the line being edited (or
 * beside the others for a product being added), the cart priced so, and that line's price less the
 * promotion discounts it gets.
 */
class PromotedPriceCalculator(
    private val cartDao: ICartStorage,
    private val pricingStage: DialogConfig,
    private val promotionsSource: PromotionsSource,
    private val productLibraryLookup: CartItemsSource,
    private val lineItemSource: LineItemsCalculator,
) : ICartPipelineA, StoreContext {
    override suspend fun calculate(cart: Cart): Cart {
        val products = lookupProductFullForCart(cart, pricingStage)
        val (pricedLines, _) = withoutMissingItems(cart, products)
        val lineItemCart = lineItemSource.calculateLineItems(pricedLines.cart, products)
        val graph = GraphClosure.computeClosure(productLibraryLookup.getCategoryList())
        return PriceCalculator.applyPromotionRules(promotionsSource.getActive(), graph, products, lineItemCart.value.cart)
    }

    override suspend fun calculatePromotedPrice(priceSource: PromotedPriceSource, quantity: BigDecimal, selectedPackage: String?): DollarValue? {
        val current = currentCart() ?: return null
        val cart = when (priceSource) {
            is SettingsPriceSource -> {
                val index = current.lineItems.indexOf(priceSource.line)
                val line = priceSource.line.withQuantity(quantity, selectedPackage)
                if (index < 0) current.copy(lineItems = current.lineItems + line)
                else current.copy(lineItems = current.lineItems.toMutableList().also { it[index] = line })
            }
            is CartLinePriceSource -> {
                val product = priceSource.product
                val weighed = product.productType.let { it is SealedToken.Beta || it is SealedToken.Epsilon || it is SealedToken.Eta }
                val amount = if (weighed) DecimalWrapper(quantity) else EachQuantity2(quantity.intValue(false))
                val request = LineItemRequest(product.catalogId, amount, selectedPackage, null, null, emptyList())
                when (val added = lineItemAddedStep(request, current)(product)) {
                    is CovaResult.Success -> added.value
                    is CovaResult.Failure -> return null
                }
            }
        }
        val index = when (priceSource) {
            is SettingsPriceSource -> current.lineItems.indexOf(priceSource.line).takeIf { it >= 0 } ?: current.lineItems.size
            is CartLinePriceSource -> current.lineItems.size
        }
        val line = calculate(cart).lineItems.getOrNull(index) ?: return null
        return line.config.modifiers.filterIsInstance<ComponentEntry>()
            .fold(line.state.amount) { price, discount -> price.minus(discount.amount) }
    }

    /** The current cart as it is stored (nothing is changed: the reading answers no changes). */
    private suspend fun currentCart(): Cart? {
        var current: Cart? = null
        cartDao.reduce(object : CommandHandler<Unit, List<StateChange>> {
            override suspend fun handle(cart: Cart, command: Unit): CovaResult<List<StateChange>, Any?> {
                current = cart
                return CovaResult.Success(emptyList())
            }
        }, Unit)
        return current
    }

    /** The line at another quantity (a count or a weight, as its kind holds) and, for the package kinds, package. */
    private fun RecordBase.withQuantity(quantity: BigDecimal, packageId: String?): RecordBase = when (this) {
        is RegularEachLineItem -> RegularEachLineItem(config, source, manualDiscount, state, EachQuantity2(quantity.intValue(false)), entries, catalogId)
        is NonStockEachLineItem -> NonStockEachLineItem(config, source, manualDiscount, state, EachQuantity2(quantity.intValue(false)), entries, catalogId)
        is IntegratedGiftCard -> IntegratedGiftCard(state, source, EachQuantity2(quantity.intValue(false)), catalogId, entries, manualDiscount, config, isActivated)
        is BatchTrackedEachLine -> BatchTrackedEachLine(state, source, EachQuantity2(quantity.intValue(false)), catalogId, entries, manualDiscount, config, packageId ?: this.packageId, batch, retailIdCodes)
        is RegularGram -> RegularGram(state, source, catalogId, entries, manualDiscount, config, DecimalWrapper(quantity))
        is NonStockGramLineItem -> NonStockGramLineItem(state, source, catalogId, entries, manualDiscount, config, DecimalWrapper(quantity))
        is BatchTrackedGram2 -> BatchTrackedGram2(state, source, DecimalWrapper(quantity), catalogId, entries, manualDiscount, config, packageId ?: this.packageId, batch, retailIdCodes)
        else -> this
    }
}

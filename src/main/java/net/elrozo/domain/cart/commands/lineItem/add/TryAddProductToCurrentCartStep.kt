package net.elrozo.domain.cart.commands.lineItem.add

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.AdditionalDetailsRequired
import unnamed.Availability
import unnamed.BatchTrackedGram2
import unnamed.DecimalWrapper
import unnamed.NonStockGramLineItem
import unnamed.RegularGram
import unnamed.BatchTrackedEachLine
import unnamed.Cart
import unnamed.CatalogProductId
import unnamed.DollarValue
import unnamed.EachQuantity2
import unnamed.IntegratedGiftCard
import unnamed.ItemCopier
import unnamed.LineItemRequest
import unnamed.NonStockEachLineItem
import unnamed.PriceInfo
import unnamed.ProductFull
import unnamed.RecordBase
import unnamed.RegularEachLineItem
import unnamed.SealedToken

/*
 * Adding a product to the current cart as a new line (the add-line-item handlers' last step; the
 * compiled AddLineItemHandlerLambda holds the same steps against an older line model). A new line
 * is one unit at a zero, unlocked price with no taxes or discounts: the cart pipeline prices,
 * discounts and taxes it when the cart is recalculated.
 */

/**
 * Whether a product can go on the cart as it is: products weighed or otherwise needing more
 * details (Beta, Epsilon, Eta) go to the add-product dialog instead.
 */
fun toAddLineItem(product: ProductFull): CovaResult<ProductFull, AddLineItemError> =
    when (product.productType) {
        is SealedToken.Beta, is SealedToken.Epsilon, is SealedToken.Eta -> Failure(AdditionalDetailsRequired(product))
        else -> Success(product)
    }

/**
 * Adds the product to the cart: each and non-stock products and gift cards as a new line of one;
 * a package-tracked product from the package the command names (or the package it was picked
 * from) while that package is in stock, else the add-product dialog has to choose one.
 */
class TryAddProductToCurrentCartStep(
    private val command: AddLineItemCommand,
    private val handler: AddLineItemHandler,
    private val cart: Cart,
) : suspend (ProductFull) -> CovaResult<Cart, Any?> {
    override suspend fun invoke(product: ProductFull): CovaResult<Cart, Any?> {
        val request = command as? unnamed.AddLineItemRequest
        val packageId = listOfNotNull(request?.parentKey, request?.productKey?.packageNumber)
            .firstOrNull { product.inStock(it) }
        val line: RecordBase = when (product.productType) {
            is SealedToken.Zeta -> RegularEachLineItem(newDiscounts(), null, null, zeroPrice(), EachQuantity2(1), emptyList<Any>(), product.catalogId)
            is SealedToken.Delta -> NonStockEachLineItem(newDiscounts(), null, null, zeroPrice(), EachQuantity2(1), emptyList<Any>(), product.catalogId)
            is SealedToken.Gamma -> IntegratedGiftCard(zeroPrice(), null, EachQuantity2(1), product.catalogId, emptyList<Any>(), null, newDiscounts(), false)
            is SealedToken.Alpha -> packageId?.let {
                BatchTrackedEachLine(zeroPrice(), null, EachQuantity2(1), product.catalogId, emptyList<Any>(), null, newDiscounts(), it, null, emptyList<Any>())
            } ?: return Failure(AdditionalDetailsRequired(product))
            else -> return Failure(AdditionalDetailsRequired(product))
        }
        return Success(cart.addLine(line))
    }
}

/**
 * The with-details dialog's add step: the product goes on the cart as a line of the quantity,
 * package, note and manual discount the dialog collected. Weighed products (Beta, Epsilon, Eta:
 * the package-tracked, non-stock and regular kinds by weight) take a weight; the others a count.
 * A package-tracked product needs a package that is in stock.
 */
fun lineItemAddedStep(request: LineItemRequest, cart: Cart): suspend (ProductFull) -> CovaResult<Cart, Any?> = { product ->
    val quantity = request.quantity
    val packageId = request.packageId
    val type = product.productType
    val packaged = type is SealedToken.Alpha || type is SealedToken.Beta
    val line: RecordBase? = when {
        packaged && (packageId == null || !product.inStock(packageId)) -> null
        quantity is EachQuantity2 -> when (type) {
            is SealedToken.Alpha -> BatchTrackedEachLine(zeroPrice(), null, quantity, product.catalogId, emptyList<Any>(), request.manualDiscount, newDiscounts(), packageId, null, emptyList<Any>())
            is SealedToken.Delta -> NonStockEachLineItem(newDiscounts(), null, request.manualDiscount, zeroPrice(), quantity, emptyList<Any>(), product.catalogId)
            is SealedToken.Gamma -> IntegratedGiftCard(zeroPrice(), null, quantity, product.catalogId, emptyList<Any>(), request.manualDiscount, newDiscounts(), false)
            is SealedToken.Zeta -> RegularEachLineItem(newDiscounts(), null, request.manualDiscount, zeroPrice(), quantity, emptyList<Any>(), product.catalogId)
            else -> null
        }
        quantity is DecimalWrapper -> when (type) {
            is SealedToken.Beta -> BatchTrackedGram2(zeroPrice(), null, quantity, product.catalogId, emptyList<Any>(), request.manualDiscount, newDiscounts(), packageId, null, emptyList<Any>())
            is SealedToken.Epsilon -> NonStockGramLineItem(zeroPrice(), null, product.catalogId, emptyList<Any>(), request.manualDiscount, newDiscounts(), quantity)
            is SealedToken.Eta -> RegularGram(zeroPrice(), null, product.catalogId, emptyList<Any>(), request.manualDiscount, newDiscounts(), quantity)
            else -> null
        }
        else -> null
    }
    if (line != null) Success(cart.addLine(line)) else Failure(AdditionalDetailsRequired(product))
}

private fun zeroPrice(): PriceInfo = PriceInfo(DollarValue(BigDecimal.ZERO), false)

private fun newDiscounts(): ItemCopier = ItemCopier(null, null, null, emptyList(), emptyList(), emptyList(), emptyList())

/** Whether the product's package with this number has some left. */
private fun ProductFull.inStock(packageNumber: String): Boolean =
    ((availability[CatalogProductId(packageNumber)] as? Availability)?.quantity ?: BigDecimal.ZERO) > BigDecimal.ZERO

private fun Cart.addLine(line: RecordBase): Cart = copy(lineItems = lineItems + line)

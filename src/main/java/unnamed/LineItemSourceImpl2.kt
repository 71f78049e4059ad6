package unnamed

import net.elrozo.domain.cart.pipelines.NoPriceSet

/**
 * The cart calculation's line-item stage (CartModule.provideCartCleanup): prices each line at its
 * product's list price times its quantity. Lines on a sale price or a price override keep their
 * price; a line whose product has no list price keeps its price and adds a NoPriceSet message
 * naming the product.
 */
class LineItemSourceImpl2 : LineItemsCalculator {
    override suspend fun calculateLineItems(
        cart: Cart,
        products: Map<ProductUuidKey, ProductFull>
    ): ValueWithList<CartOnly> {
        val messages = ArrayList<Any?>()
        val lines = cart.lineItems.map { line ->
            val product = products[ProductUuidKey(line.uuid)]
            val price = line.linePrice
            when {
                product == null || price.priceType != PriceType.Regular.INSTANCE -> line
                product.basePriceListPrice == null -> {
                    messages.add(NoPriceSet(product.name))
                    line
                }
                else -> line.copyLine(
                    linePrice = price.copy(
                        amount = DollarValue(product.basePriceListPrice.value * line.quantityAmount)
                    )
                )
            }
        }
        return ValueWithList(CartOnly(cart.copy(lineItems = lines)), messages)
    }
}

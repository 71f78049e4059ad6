package unnamed

import net.elrozo.domain.cart.pipelines.NoPriceSet

/**
 * The cart calculation's line-item stage (CartModule.provideCartCleanup): prices each line at its
 * product's list price times its quantity. Lines on a sale price or a price override keep their
 * price; a line whose product has no list price keeps its price and adds a NoPriceSet message
 * naming the product. The cart's tax details are its products' taxes.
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
        // The cart's tax details are the taxes its products carry (the location's tax rates as the product cache holds
        // them), by tax id, rebuilt from the looked-up products as the catalog details are; the tax stage charges them.
        val taxDetails = products.values.fold(emptyMap<Any?, Any?>()) { all, product -> all + (product.applicableTaxes as Map<Any?, Any?>) }
        return ValueWithList(CartOnly(cart.copy(lineItems = lines, taxDetails = taxDetails)), messages)
    }
}

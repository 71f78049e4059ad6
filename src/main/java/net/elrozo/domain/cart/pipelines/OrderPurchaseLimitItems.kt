package net.elrozo.domain.cart.pipelines

import unnamed.Cart
import unnamed.DialogConfig
import unnamed.LineItem
import unnamed.ProductFull
import unnamed.ProductUuidKey
import unnamed.UtilityBase

/** The catalog products of the cart's lines, keyed by product, from the product cache. */
suspend fun getCatalogDetails(cart: Cart, productDetailsCache: DialogConfig): Map<ProductUuidKey, ProductFull> =
    lookupProductFullForCart(cart, productDetailsCache)

/** A cart line as the purchase-limit gauges count it: the product, its quantity and its package. */
fun toPurchaseLimitItem(details: ProductFull, quantity: UtilityBase, packageId: String?): LineItem? =
    details.toDomainCart(quantity, packageId)

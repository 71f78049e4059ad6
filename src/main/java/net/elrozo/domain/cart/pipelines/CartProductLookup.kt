package net.elrozo.domain.cart.pipelines

import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.Cart
import unnamed.CartWithCatalogDetails
import unnamed.findCatalogItemDetail
import unnamed.toCatalogDetails
import unnamed.DialogConfig
import unnamed.ProductFull
import unnamed.ProductUuidKey

/**
 * The cart's products from the product cache, keyed by catalog id, as the tender, the prepaid
 * order completion and the cart pipeline read them (CartPipelines holds the same lookup as a
 * member): one getProductFull call per distinct product, one after another; a product that is
 * not found or fails to load is left out.
 */
suspend fun lookupProductFullForCart(
    cart: Cart,
    productDetailsCache: DialogConfig,
): Map<ProductUuidKey, ProductFull> =
    cart.lineItems.map { ProductUuidKey(it.uuid) }.distinct()
        .fold(emptyList<ProductFull>()) { result, id ->
            when (val next = productDetailsCache.getProductFull(id.uuid)) {
                null, is Failure -> result
                is Success -> result + next.value
            }
        }
        .associateBy { ProductUuidKey(it.catalogId) }

/**
 * The cart without the lines whose product the lookup no longer finds (it can no longer be
 * sold), its catalog item details rebuilt from the looked-up products; and one
 * SalesNoLongerAvailable notice for each such product that the cart's catalog item details name
 * (CartPipelines holds the same step as a member).
 */
fun withoutMissingItems(
    cart: Cart,
    map: Map<ProductUuidKey, ProductFull>,
): Pair<CartWithCatalogDetails, List<CheckoutNotification>> {
    val missing = cart.lineItems.map { ProductUuidKey(it.uuid) }.distinct().filter { map[it] == null }
    val missingDetails = missing.mapNotNull { findCatalogItemDetail(it.uuid, cart.catalogItemDetails) }
    val missingIds = missing.toSet()
    return CartWithCatalogDetails(
        cart.copy(
            lineItems = cart.lineItems.filter { ProductUuidKey(it.uuid) !in missingIds },
            catalogItemDetails = map.mapValues { it.value.toCatalogDetails() },
        ),
    ) to missingDetails.map { SalesNoLongerAvailable(it.catalogName) }
}

package net.elrozo.domain.cart.pipelines

import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.Cart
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

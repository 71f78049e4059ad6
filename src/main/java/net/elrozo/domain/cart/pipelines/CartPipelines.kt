@file:OptIn(ExperimentalUuidApi::class)

package net.elrozo.domain.cart.pipelines

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.domain.invoice.commands.OpenForEditHandler
import unnamed.Cart
import unnamed.CartWithCatalogDetails
import unnamed.CatalogItemDetailMapper
import unnamed.CatalogReference
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.CartStore as ModifyInvoiceContext
import unnamed.DialogConfig
import unnamed.ProductFull
import unnamed.ProductUuidKey
import net.elrozo.domain.covaresult.CovaResult.Success

object CartPipelines {

    /*
    * Modify Invoice Pipeline
    *
    * */

    internal fun createModifyInvoicePipeline(handler: OpenForEditHandler, context: ModifyInvoiceContext, uuid: Uuid): Any {
        // Deferred step that opens the invoice with the given id for editing
        return suspend {
            handler.openForEdit(context, uuid)
        }
    }
}

    /*
    * Drops the line items whose products are missing from the lookup and
    * rebuilds the catalog details from the looked-up products.
    * Returns the references of the missing catalog items as well.
    */
    fun withoutMissingItems(cart: Cart, map: Map<ProductUuidKey, ProductFull>): Pair<CartWithCatalogDetails, List<CatalogReference>> {

        // 1 find any line items missing in lookup
        val cartLineItems = cart.lineItems
        // Distinct keys, so a product on several line items is checked once.
        val cartProductIds = cartLineItems.map { ProductUuidKey(it.uuid) }.distinct()
        val missingProducts = cartProductIds.filter { map[it] == null }


        // 2. parse catalogItemDetails to get CatalogIds
        val missing = missingProducts.mapNotNull { cart.catalogItemDetails[it]?.let { CatalogReference(it.catalogId, it.catalogName) } }
        val missingCatalogIds = missing.map { ProductUuidKey(it.catalogId) }.toSet()

        // Catalog details are rebuilt only from the lookup, so entries for missing products are
        // not carried over.
        val catalogDetails = map.mapValues { CatalogItemDetailMapper.toCatalogItemDetail(it.value) }
        // A line item is kept unless its uuid equals the catalogId of a missing reference.
        val filtered = cartLineItems.filter { ProductUuidKey(it.uuid) !in missingCatalogIds }

        return Pair(
            cart.copy(
                lineItems = filtered,
                catalogItemDetails = catalogDetails
            ).let(::CartWithCatalogDetails),
            missing
        )

    }

    /**
     * One getProductFull call per distinct product, run one after another.
     */
    suspend fun lookupProductFullForCart(
        cart: Cart, productDetailsCache: DialogConfig
    ): Map<ProductUuidKey, ProductFull> {


        val cartProductIds = cart.lineItems.map { ProductUuidKey(it.uuid) }.distinct()
        // The result is keyed by catalogId, not by the line item uuid; if two products share a
        // catalogId, the later one wins.
        return cartProductIds.fold(emptyList<ProductFull>()) { result, id ->

            // Products that are not found or failed to load are skipped
            when (val nextValue = productDetailsCache.getProductFull(id.uuid)) {
                // A missing product and a failed load are both skipped, so callers cannot tell
                // them apart.
                null,
                is Failure -> result
                is Success -> result + nextValue.value
            }

        }.associateBy { ProductUuidKey(it.catalogId) }
    }

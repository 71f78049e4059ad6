package com.dorlelia.pos.checkout

import com.dorlelia.pos.checkout.calculator.getProductDetails
import com.dorlelia.pos.checkout.calculator.productId
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEventType
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache
import com.dorlelia.pos.utilities.analytics.CovaAnalyticsSaleEventRepository
import kotlin.coroutines.Continuation
import kotlin.uuid.toJavaUuid
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.CoroutineScope
import unnamed.Analytics
import unnamed.Invoice2
import unnamed.ProductUuidKey
import unnamed.SaleEventAnalytics
import unnamed.salesEventLogger

/** The invoice left at checkout without a tender: its sale event is the checkout abandoned. */
class CheckoutAbandonAnalytics(storage: CovaAnalyticsSaleEventRepository) : SaleEventAnalytics(storage) {
    suspend fun logCheckoutAbandoned(invoice: Invoice2, products: Map<ProductUuidKey, IProductDetails>) =
        save(CovaSaleAnalyticsEventType.Abandoned, invoice, products)
}

/**
 * After back has left the checkout console (BackPressedHandler, on the background dispatcher): the
 * invoice's sale is recorded as abandoned, with the details of its products from the console's
 * product cache (keyed by catalog item), as the calculator records its payments and tenders.
 */
class `CheckoutConsoleFragment$onBackPressedCallback$1$handleOnBackPressed$doBackPressed$1$1$1$1`(
    private val invoice: Invoice2,
    private val fragment: CheckoutConsoleFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val products = invoice.cart.lineItems
            .map { (fragment.iProductCache as RoomProductCache).getProductDetails(it.productId.toJavaUuid()) }
            .associateBy { ProductUuidKey(it.catalogItemId.toKotlinUuid()) }
        CheckoutAbandonAnalytics(Analytics.getInstance().salesEventLogger.storage).logCheckoutAbandoned(invoice, products)
    }
}

@file:JvmName("AnalyticsSaleEvents")

package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.constants.enums.analytics.CovaAnalyticsSalesEventData
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEvent
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEventType
import com.dorlelia.pos.utilities.analytics.CovaAnalyticsSaleEventRepository
import com.dorlelia.pos.utilities.analytics.CovaAnalyticsSalesEventLogger

import kotlin.uuid.toJavaUuid

/*
 * The app's sale analytics, read off Analytics (callers: `import unnamed.salesEventLogger` etc.):
 * extensions, as the listed Analytics.kt may name only listed classes.
 */

/**
 * The sale events (checkout, payments, tender, outbox results) go to the graph's sales analytics
 * store (SalesServiceLocator binding 124), which keeps them until they are sent. Built on first
 * use, once the application's graph stands.
 */
private val saleEventLogger: CovaAnalyticsSalesEventLogger by lazy {
    val graph = POSApplication.getInstance().getAppGraph() as SalesServiceLocator
    CovaAnalyticsSalesEventLogger(graph.salesAnalyticsRepositoryProvider.get() as CovaAnalyticsSaleEventRepository)
}

private val salePaymentAnalytics: PaymentAnalytics by lazy { PaymentAnalytics(saleEventLogger.storage) }

private val saleCheckoutAnalytics: CheckoutAnalytics by lazy { CheckoutAnalytics(saleEventLogger.storage) }

val Analytics.salesEventLogger: CovaAnalyticsSalesEventLogger get() = saleEventLogger

/** The checkout screen's payment events, stored as sale events. */
val Analytics.paymentAnalytics: PaymentAnalytics get() = salePaymentAnalytics

/** The cart screen's checkout event, stored as a sale event. */
val Analytics.checkoutAnalytics: CheckoutAnalytics get() = saleCheckoutAnalytics

/**
 * Stores one sale event for an invoice with the details of its products (keyed by catalog
 * item), for the signed-in company and location (-1 when unknown).
 */
open class SaleEventAnalytics(private val storage: CovaAnalyticsSaleEventRepository) {
    protected suspend fun save(
        eventType: CovaSaleAnalyticsEventType,
        invoice: Invoice2,
        products: Map<ProductUuidKey, IProductDetails>,
        eventData: Map<CovaAnalyticsSalesEventData, Any> = emptyMap(),
    ) {
        storage.saveEvent(
            CovaSaleAnalyticsEvent(
                saleId = invoice.cart.cartId.toJavaUuid(),
                eventType = eventType,
                companyID = AppContext.INSTANCE.company()?.Id ?: -1,
                locationId = AppContext.INSTANCE.getLocation()?.Id ?: -1,
                v2Invoice = invoice,
                isRefundInvoice = false,
                eventData = eventData,
                productDetails = products,
            )
        )
    }
}

/** A payment taken on the invoice, or one that failed, and the invoice's tender. */
class PaymentAnalytics(storage: CovaAnalyticsSaleEventRepository) : SaleEventAnalytics(storage) {
    suspend fun logPaymentAdded(invoice: Invoice2, products: Map<ProductUuidKey, IProductDetails>, payment: PaymentResult) =
        save(CovaSaleAnalyticsEventType.PaymentCompleted, invoice, products, mapOf(CovaAnalyticsSalesEventData.Payment to payment))

    suspend fun logPaymentFailed(invoice: Invoice2, products: Map<ProductUuidKey, IProductDetails>, payment: PaymentResult) =
        save(CovaSaleAnalyticsEventType.PaymentFailed, invoice, products, mapOf(CovaAnalyticsSalesEventData.Payment to payment))

    suspend fun logInvoiceTendered(invoice: Invoice2, products: Map<ProductUuidKey, IProductDetails>) =
        save(CovaSaleAnalyticsEventType.Tendered, invoice, products)

    /** A gift card scanned on the iQ1 scanner was redeemed as the payment. */
    suspend fun logScanneriQ1GiftCardRedemptionSuccess(invoice: Invoice2, products: Map<ProductUuidKey, IProductDetails>, payment: PaymentResult) =
        logPaymentAdded(invoice, products, payment)

    /** The redemption of a gift card scanned on the iQ1 scanner failed. */
    suspend fun logScanneriQ1GiftCardRedemptionError(invoice: Invoice2, products: Map<ProductUuidKey, IProductDetails>, payment: PaymentResult) =
        logPaymentFailed(invoice, products, payment)
}

/** The cart sent to checkout: no payments yet, so the invoice is the cart alone. */
class CheckoutAnalytics(storage: CovaAnalyticsSaleEventRepository) : SaleEventAnalytics(storage) {
    suspend fun logCheckout(cart: Cart, productsById: Map<ProductUuidKey, IProductDetails>) =
        save(CovaSaleAnalyticsEventType.Checkout, Invoice2(cart, emptyList(), emptyList()), productsById)
}

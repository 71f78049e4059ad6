package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.constants.enums.analytics.CovaAnalyticsSalesEventData
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEvent
import com.dorlelia.pos.models.sales.analytics.CovaSaleAnalyticsEventType
import com.dorlelia.pos.utilities.analytics.CovaAnalyticsSaleEventRepository
import com.dorlelia.pos.utilities.analytics.CovaAnalyticsSalesEventLogger
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.uuid.toJavaUuid
import android.os.SystemClock
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * The app's analytics: an event goes to Mixpanel (its name and its properties as JSON) and to
 * Firebase Analytics (its name and its properties as a Bundle). Until the application has handed
 * over a library's instance, events are not sent to that library.
 */
class Analytics {
    @Volatile
    var mixpanel: MixpanelAPI? = null

    @Volatile
    var firebase: FirebaseAnalytics? = null

    fun track(event: AnalyticEvent) {
        mixpanel?.track(event.name.name, event.toJson())
        firebase?.logEvent(event.name.name, event.toBundle())
    }

    // The other names the callers send an event by.
    fun logEvent(event: AnalyticEvent) = track(event)
    fun trackEvent(event: AnalyticEvent) = track(event)
    fun recordEvent(event: AnalyticEvent) = track(event)
    fun registerEvent(event: AnalyticEvent) = track(event)
    fun sendEvent(event: AnalyticEvent) = track(event)
    fun push(event: AnalyticEvent) = track(event)
    fun log(event: AnalyticEvent) = track(event)

    /** Sends Mixpanel's queued events now. */
    fun flush() {
        mixpanel?.flush()
    }

    fun logEvents() = flush()

    /** Guards cachedProperties. */
    val lock = Any()

    /**
     * The properties that go with the signed-in user: Mixpanel's super properties as last read,
     * which Firebase is given as user properties. Null until refreshProperties reads them; set to
     * null when the user changes so the next refresh reads them again.
     */
    var cachedProperties: JSONObject? = null

    /** Reads the user's properties when none are cached, and hands them to Firebase. */
    fun refreshProperties() {
        val properties = synchronized(lock) {
            cachedProperties ?: mixpanel?.superProperties?.also { cachedProperties = it }
        } ?: return
        val keys = properties.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            firebase?.setUserProperty(key, properties.opt(key)?.toString())
        }
    }

    /** The running traces by name; a trace is removed when it is stopped. */
    val traces: MutableMap<String, Trace> = java.util.concurrent.ConcurrentHashMap()

    /** Starts timing the login, from the login press to the signed-in screen. */
    fun startLoginTrace() {
        traces["Login_Flow"] = Trace("Login_Flow")
    }

    /** A timed span of the app's work: started when made, its duration kept when stopped (once). */
    class Trace(val name: String) {
        val startedAt: Long = SystemClock.elapsedRealtime()

        @Volatile
        var durationMillis: Long? = null

        fun stop() {
            if (durationMillis == null) {
                durationMillis = SystemClock.elapsedRealtime() - startedAt
            }
        }
    }

    /**
     * The sale events (checkout, payments, tender, outbox results) go to the graph's sales analytics
     * store (SalesServiceLocator binding 124), which keeps them until they are sent. Built on first
     * use, once the application's graph stands.
     */
    val salesEventLogger: CovaAnalyticsSalesEventLogger by lazy {
        val graph = POSApplication.getInstance().getAppGraph() as SalesServiceLocator
        CovaAnalyticsSalesEventLogger(graph.salesAnalyticsRepositoryProvider.get() as CovaAnalyticsSaleEventRepository)
    }

    /** The checkout screen's payment events, stored as sale events. */
    val paymentAnalytics: PaymentAnalytics by lazy { PaymentAnalytics(salesEventLogger.storage) }

    /** The cart screen's checkout event, stored as a sale event. */
    val checkoutAnalytics: CheckoutAnalytics by lazy { CheckoutAnalytics(salesEventLogger.storage) }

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

    companion object {
        @JvmField
        val instance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = instance

        @JvmStatic
        fun get(): Analytics = instance
    }
}

@file:JvmName("CartScreenReads")

package unnamed

import java.util.logging.Logger
import kotlin.uuid.Uuid

/*
 * What the cart screen (ShoppingCartContentV2) reads on a cart under its own names; each is the
 * cart's own field or metadata entry, or the calculation that already stands for it.
 */

/** The cart's metadata entries (Cart.metaData). */
val Cart.metadata: List<Any?> get() = metaData

/** True when the cart has tax metadata and at least one stock or gift-card line (CartTaxKt). */
val Cart.hasPostTaxLines: Boolean get() = CartTaxKt.hasPostTaxLines(this)

/**
 * A mobile order's id and version as the order-version check reads them: taken from the cart's
 * OrderDetails entry (InvoiceInfo), the version as its number.
 */
data class MobileOrderMetadata(val orderId: Uuid?, val version: Int?)

/** The cart's mobile-order entry (its OrderDetails, InvoiceInfo), or null when it holds no order. */
fun mobileOrderMetadataOf(metadata: List<Any?>): MobileOrderMetadata? =
    metadata.findInvoiceInfo()?.let { MobileOrderMetadata(it.id, it.version?.orderVersion) }

/** Whether the cart is an order (it holds an OrderDetails entry), as the tender step decides it. */
fun isMobileOrder(cart: Cart): Boolean = cart.metaData.findInvoiceInfo() != null

/**
 * Whether the order was edited after it was placed (the cart holds an "OrderEdited" entry,
 * OrderTotals), so the customer has to confirm it before it is tendered.
 */
fun Cart.hasUnconfirmedChanges(): Boolean = metaData.findOrderTotals() != null

/**
 * The purchase-limit context the gauges are computed for: the customer's purchase restrictions
 * (as the remaining-limit calculator reads them), or null when the customer has none loaded.
 */
fun gaugeCustomerOf(customer: CustomerAccount4): GaugeContext? = customer.purchaseRestrictions as? GaugeContext

/** The rules applied for a customer (IGetGauges.getPurchaseLimitRuleApplied), as the screen calls it. */
suspend fun IGetGauges.getGauges(context: GaugeContext?): AppliedRules = getPurchaseLimitRuleApplied(context)

/** The cart's lines as the checkout log writes them. */
val Cart.logEntries: List<RecordBase> get() = lineItems

/** Writes an event with its items to the app's log, one line per item. */
fun logItemsEvent(event: String, items: List<Any?>) {
    val logger = Logger.getLogger("Cart")
    logger.info("$event: ${items.size} items")
    items.forEach { logger.info("$event: $it") }
}

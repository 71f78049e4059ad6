@file:JvmName("CartScreenReads")

package unnamed

import java.util.logging.Logger
import kotlin.uuid.toJavaUuid

/*
 * What the cart screen (ShoppingCartContentV2) reads on a cart under its own names; each is the
 * cart's own field or metadata entry, or the calculation that already stands for it.
 */

/** True when the cart has tax metadata and at least one stock or gift-card line (CartTaxKt). */
val Cart.hasPostTaxLines: Boolean get() = CartTaxKt.hasPostTaxLines(this)

/**
 * A mobile order's id and version as the order-version check reads them: taken from the cart's
 * OrderDetails entry (InvoiceInfo), the version as its number.
 */
data class MobileOrderMetadata(val orderId: java.util.UUID?, val version: Int?)

/** The cart's mobile-order entry (its OrderDetails, InvoiceInfo), or null when it holds no order. */
fun mobileOrderMetadataOf(metadata: List<Any?>): MobileOrderMetadata? =
    metadata.findInvoiceInfo()?.let { MobileOrderMetadata(it.id?.toJavaUuid(), it.version?.orderVersion) }

/** Whether the cart is an order (it holds an OrderDetails entry), as the tender step decides it. */
fun isMobileOrder(cart: Cart): Boolean = cart.metaData.findInvoiceInfo() != null

/**
 * The purchase-limit context the gauges are computed for: the customer's purchase restrictions
 * (as the remaining-limit calculator reads them), or null when the customer has none loaded.
 */
fun gaugeCustomerOf(customer: CustomerAccount4): GaugeContext? = customer.purchaseRestrictions as? GaugeContext

/** Writes an event with its items to the app's log, one line per item. */
fun logItemsEvent(event: String, items: List<Any?>) {
    val logger = Logger.getLogger("Cart")
    logger.info("$event: ${items.size} items")
    items.forEach { logger.info("$event: $it") }
}

/** The line's price without its tax (the price less the tax it holds, when the price includes tax). */
fun RecordBase.getPricingWithoutTax(): DollarValue =
    if (linePrice.includesTax) linePrice.amount.minus(lineTaxTotal ?: DollarValue.ZERO) else linePrice.amount

package unnamed

import net.elrozo.domain.cart.pipelines.toDomainCart

/** The quantity a cart line counts against the purchase limits (its count or weight). */
fun purchaseQuantity(line: RecordBase): UtilityBase = line.lineQuantity

/** The package a cart line sells from (batch-tracked lines), null for the others. */
fun purchaseUnit(line: RecordBase): String? = when (line) {
    is BatchTrackedEachLine -> line.packageId
    is BatchTrackedGram2 -> line.packageId
    else -> null
}

/** The catalog item detail the cart keeps for a product (Cart.catalogItemDetails). */
fun toCatalogItem(details: ProductFull): CatalogItemDetail = details.toCatalogDetails()

/** The customer's purchase-limit context, null when the customer carries no limits. */
fun toPurchaseLimitCustomer(customer: CustomerAccount4): GaugeContext? = customer.purchaseRestrictions as? GaugeContext

/** The purchase-limit calculation the orders console runs: the gauges of the customer's limits. */
typealias PurchaseLimitCalculation = IGetGauges

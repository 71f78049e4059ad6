package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * Cart metadata: the stock held for this cart (an order's reserved quantities), by product and
 * package. The add and edit checks count these quantities as still available to the cart's own
 * lines (ChainedOperation's stock check, which names it PrimaryTaxRates; the product details
 * dialog's quantity held).
 */
class PrimaryTaxRates(@JvmField val rates: Map<Pair<ProductUuidKey, CatalogProductId>, BigDecimal>?) {
    /** The held quantities under the edit flow's name. */
    val heldQuantities: Map<Pair<ProductUuidKey, CatalogProductId>, BigDecimal>? get() = rates

    /** The held quantities under the add flow's name. */
    val quantities: Map<Pair<ProductUuidKey, CatalogProductId>, BigDecimal>? get() = rates
}

/** Cart metadata: the held quantities as last taken, read when the cart carries no [PrimaryTaxRates]. */
class SecondaryTaxRates(@JvmField val rates: Map<Pair<ProductUuidKey, CatalogProductId>, BigDecimal>) {
    /** The snapshot's quantities. */
    val quantities: Map<Pair<ProductUuidKey, CatalogProductId>, BigDecimal> get() = rates
}

/** The product screens' names of the two held-quantity kinds. */
typealias HeldQuantities = PrimaryTaxRates
typealias HeldQuantitiesSnapshot = SecondaryTaxRates

/** The held quantities an order brings when it is loaded for editing (the order mappers' and the tender reset's name). */
typealias OrderHoldOriginSnapshot = PrimaryTaxRates

/** The cart metadata's held quantities, or null. */
fun findHeldQuantities(metaData: List<*>): PrimaryTaxRates? = metaData.firstNotNullOfOrNull { it as? PrimaryTaxRates }

/** The cart metadata's snapshot of held quantities, or null. */
fun findHeldQuantitiesSnapshot(metaData: List<*>): SecondaryTaxRates? =
    metaData.firstNotNullOfOrNull { it as? SecondaryTaxRates }

/** [findHeldQuantities] in the add flow's form. */
fun List<*>.findCartHeldQuantities(): PrimaryTaxRates? = findHeldQuantities(this)

/** [findHeldQuantitiesSnapshot] in the add flow's form: the fallback when the cart holds no [PrimaryTaxRates]. */
fun List<*>.findFallbackHeldQuantities(): SecondaryTaxRates? = findHeldQuantitiesSnapshot(this)

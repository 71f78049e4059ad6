package net.elrozo.domain.cart.pipelines

import com.dorlelia.pos.utilities.settings.SettingType
import com.dorlelia.pos.utilities.settings.location.Setting
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import unnamed.Availability
import unnamed.BatchTrackedEachLine
import unnamed.BatchTrackedGram2
import unnamed.Cart
import unnamed.CatalogProductId
import unnamed.CurrentSettings
import unnamed.ProductFull
import unnamed.ProductUuidKey
import unnamed.SettingsStore

/**
 * What the cart calculation has to tell the cashier about the calculated cart, after the stages'
 * own messages (CartCalculationPipeline names it DialogResults): the products of the cart that
 * have no price (NoPriceSet), the products whose packages hold less than the cart sells of them
 * (NotEnoughInStock), one notification per product in the order of the cart's lines, and, while
 * purchase limits are calculated, the errors and warnings of the cart's purchase limit
 * calculation.
 */
object CartDialogResults {
    /**
     * @param allowOutOfStock lines may sell more of a package than it holds (no stock notifications)
     * @param calculatePurchaseLimits the purchase limit calculation's results are passed on
     */
    @JvmStatic
    fun buildResults(
        cart: Cart,
        products: Map<ProductUuidKey, ProductFull>,
        allowOutOfStock: Boolean,
        calculatePurchaseLimits: Boolean,
    ): List<Any?> {
        val lines = cart.lineItems
        val noPrice = lines.mapNotNull { products[ProductUuidKey(it.uuid)] }
            .filter { it.prices.isEmpty() }
            .distinctBy { it.catalogId }
            .map { NoPriceSet(it.name) }

        // What the cart sells of each package, over all of its lines.
        val sold = LinkedHashMap<Pair<ProductUuidKey, String>, BigDecimal>()
        if (!allowOutOfStock) {
            for (line in lines) {
                val (packageId, quantity) = when (line) {
                    is BatchTrackedEachLine -> line.packageId to BigDecimal.fromInt(line.quantity.count)
                    is BatchTrackedGram2 -> line.packageId to line.quantity.value
                    else -> continue
                }
                if (packageId == null) continue
                val key = ProductUuidKey(line.uuid) to packageId
                sold[key] = (sold[key] ?: BigDecimal.ZERO) + quantity
            }
        }
        val notEnough = sold.entries
            .filter { (key, quantity) ->
                val product = products[key.first] ?: return@filter false
                val available = (product.availability[CatalogProductId(key.second)] as? Availability)?.quantity ?: BigDecimal.ZERO
                quantity > available
            }
            .map { products.getValue(it.key.first) }
            .distinctBy { it.catalogId }
            .map { NotEnoughInStock(it.name) }

        val limits = if (calculatePurchaseLimits) cart.purchaseLimitCalculation?.results.orEmpty() else emptyList()
        return noPrice + notEnough + limits
    }
}

/** Whether the cart's purchase limits are calculated: the location does not bypass them. */
val CurrentSettings.calculatePurchaseLimits: Boolean
    get() = !SettingsStore.getBoolean(SettingType.LOCATION, Setting.BYPASS_PURCHASE_LIMITS, false)

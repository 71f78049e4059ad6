/*
 * Holds helpers for the cart pipelines. Two extensions map a ValueWithList's value while passing
 * its message list through unchanged. A converter turns a ProductFull into a LineItem with parsed
 * numeric specifications, a copied quantity and cannabinoid ranges. A factory builds a suspend
 * block that creates a ModifyCurrentCartHandler.
 */
package net.elrozo.domain.cart.pipelines

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.jvm.internal.Ref
import unnamed.Cart
import unnamed.CartRepository2
import unnamed.CartPipeline
import unnamed.CannabinoidValue
import unnamed.CatalogProductId
import unnamed.CommandHandler
import unnamed.DecimalWrapper
import unnamed.EachQuantity2
import unnamed.LineItem
import unnamed.PackageCannabinoid
import unnamed.ProductAttribute
import unnamed.ProductFull
import unnamed.CalculatedCart
import unnamed.SpecKey
import unnamed.Specification2
import unnamed.UtilityBase
import unnamed.ValueWithList

fun <A, B> ValueWithList<A>.mapResult(transform: (A) -> B) = ValueWithList(transform(value), list)

suspend fun <A, B> ValueWithList<A>.mapSuspend(transform: suspend (A) -> B) =
    ValueWithList(transform(value), list)

/**
 * Returns null when the product has no retail marijuana product type, so callers must drop such products.
 */
fun ProductFull.toDomainCart(quantity: UtilityBase, catalogProductId: String?): LineItem? {
    // A missing retail marijuana product type makes the whole conversion return null.
    val upcOrSku = purchaseLimitDataFromSpecifications.retailMarijuanaProductType as String?
        ?: return null
    val catalogId = catalogId
    // Attributes whose value does not parse as a decimal are dropped. If two attributes share a
    // name, toMap keeps the last one.
    val qualities = retailMarijuanaProductTypeDetails.specs.filterIsInstance<ProductAttribute>()
        .mapNotNull { attribute ->
            val value = try {
                BigDecimal.parseString(attribute.value)
            } catch (e: Throwable) {
                null
            }
            if (value != null) {
                val name = attribute.name
                // A blank unit is stored as null rather than as an empty string.
                val unit = attribute.unit.takeIf { !it.isBlank() }
                SpecKey(name) to Specification2(name, value, unit)
            } else {
                null
            }
        }
        .toMap()

    // Each known kind is rebuilt with the same value, so the line item gets its own quantity
    // instance.
    val norm = when (quantity) {
        is EachQuantity2 -> EachQuantity2(quantity.count)
        is DecimalWrapper -> DecimalWrapper(quantity.value)
        // UtilityBase has only these two kinds.
        else -> quantity
    }
    val description = name

    // Cannabinoids are copied only when a catalog product id is given and its entry is a
    // PackageCannabinoid; any other case yields an empty list.
    val cheff = catalogProductId?.let(::CatalogProductId)?.let { cannabinoids[it] as? PackageCannabinoid }
        ?.let { it.allCannabinoids.filterIsInstance<CannabinoidValue>().map { range -> CannabinoidValue(range.min, range.max, range.name, range.unit) } }
        ?: emptyList<CannabinoidValue>()

    return LineItem(catalogId, upcOrSku, qualities, norm, description, cheff)
}

/**
 * The returned block is typed Any. Each time it runs it reads the settings then and creates a
 * handler with a new, empty Ref.
 */
fun createPipelineForModifyingTheCurrentCart(
    commandHandler: CommandHandler<Any?, Cart>,
    cartContext: CartRepository2,
    pipeline: CartPipeline,
    afterHook: CommandHandler<CalculatedCart, CalculatedCart>
): Any = suspend {
    ModifyCurrentCartHandler(commandHandler, pipeline, cartContext.getSettings(), afterHook, Ref.ObjectRef())
}

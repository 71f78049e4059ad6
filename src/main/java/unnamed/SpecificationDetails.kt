package unnamed

import com.dorlelia.pos.models.productlibrary.SpecificationField
import com.dorlelia.pos.models.productlibrary.SpecificationGroup
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * The Kotlin callers' forms of the product-specification lookups (their Java copies are
 * CommonUtilsKt.findDetailField/findDetailValue) and the weight and cannabinoid figures that the
 * dispensary labels compute with.
 */

// A field of the first group named "Details" whose trimmed id, lower-cased, contains the trimmed key.
fun findDetailField(key: String, detailGroups: List<SpecificationGroup>?): SpecificationField? {
    val details = detailGroups?.firstOrNull { it.Name?.trim() == "Details" } ?: return null
    val wanted = key.trim().lowercase(java.util.Locale.ROOT)
    return details.Fields?.firstOrNull { field ->
        field.StringId?.trim()?.lowercase(java.util.Locale.ROOT)?.contains(wanted) == true
    }
}

fun findDetailValue(key: String, specs: List<SpecificationGroup>?): String? = findDetailField(key, specs)?.Value

/** Grams in one ounce, as DecimalConstants holds it. */
val oz2g: BigDecimal = BigDecimal("28.35")

/** Ounces in one gram: the inverse of [oz2g]. */
val g2oz: BigDecimal = BigDecimal.ONE.divide(oz2g, MathContext(10, RoundingMode.HALF_EVEN))

/** The rounding of converted weights (DecimalConstants.roundingMode, half to even). */
val weightRoundingMode: RoundingMode = RoundingMode.HALF_EVEN

/** The share of THCA's mass that is THC once decarboxylated. */
val thcaConversionFactor: BigDecimal = BigDecimal("0.877")

/** A label's milligram text ("12.5mg", "12.5 mg" or "12.5") as a number; null when it holds none. */
fun String?.toMilligramDecimal(): BigDecimal? = this?.trim()?.removeSuffix("mg")?.trim()?.toBigDecimalOrNull()

/** A label's percent text ("12.5%" or "12.5") as a number; null when it holds none. */
fun String?.toPercentDecimal(): BigDecimal? = this?.trim()?.removeSuffix("%")?.trim()?.toBigDecimalOrNull()

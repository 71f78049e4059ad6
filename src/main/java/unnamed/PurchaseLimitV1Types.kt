package unnamed

/*
 * The location purchase-limit template's rule parts (the V1 model PurchaseLimitEngineRule maps from the
 * stored configuration and PurchaseLimitChecker reads). The checker reads some of them under its own names
 * (scope, ageRange, min/max, message): those stand beside the mapped ones as the same values.
 */

/** Which traceability service a limit detail is traced by (the configuration's trace provider). */
enum class TraceSource {
    Traceability,
    Looping,
}

/** A limit detail's trace: its service and the service's display name (the checker's message). */
data class TraceInfo(
    @JvmField val source: TraceSource,
    @JvmField val displayName: String,
) {
    /** The traceability service's name as PurchaseLimitChecker.getMessage gives it. */
    @JvmField val message: String = displayName
}

/** The unit conversions a template may carry ("oz-g": ounces to grams). */
enum class ConversionUnit {
    OzToGram,
}

/** A rule's customer age range; both bounds inclusive (the checker reads them as min and max). */
data class AgeRange(
    val minAge: Int,
    val maxAge: Int,
) {
    @JvmField val min: Int = minAge
    @JvmField val max: Int = maxAge
}

/**
 * Which customers a rule applies to by residence: all, those living in the store's region (flagged:
 * CustomerData.flagged) or those from outside it. The configuration names them InState / OutState / All.
 */
sealed class CustomerScope {
    object All : CustomerScope()

    object Flagged : CustomerScope()

    object Unflagged : CustomerScope()

    companion object {
        /** Every customer (the configuration's "All"; ResidentType.All through the alias). */
        @Suppress("unused")
        val All: CustomerScope get() = CustomerScope.All

        /** A resident of the store's region. */
        val InState: CustomerScope get() = Flagged

        /** A customer from outside the store's region. */
        val OutState: CustomerScope get() = Unflagged
    }
}

/** The configuration's name for a rule's residence scope. */
typealias ResidentType = CustomerScope

/** One product type's limit within a rule detail: the product type (RMPT) and its limit. */
data class CategoryLimit(
    @JvmField val categoryId: String,
    @JvmField val limit: PurchaseLimitValue,
) {
    /** The product type under the rules' name. */
    @JvmField val category: String = categoryId
}

/** What the purchase-limit rules do when a limit is exceeded (the equivalency rule calls it before failing). */
interface FallbackStrategy {
    fun onLimitExceeded()
}

/** The purchase-limit engine's event hook (injected into PurchaseLimitEngineRule, handed to the rules). */
interface EventAnalyser : FallbackStrategy

/**
 * The event hook used when injection gave none: an exceeded limit needs nothing more here, the rule
 * itself reports it (setExceedLimitMessage).
 */
class DefaultEventAnalyser : EventAnalyser {
    override fun onLimitExceeded() {
    }
}

/** The rules' utilities used when injection gave none (AppUtilities has no members). */
class DefaultAppUtilities : AppUtilities

/**
 * One limit of a rule: its period (and the period's shown name), the product types' limits, the limit's
 * kind, how its gauges are shown and, for a traced limit, its trace (the checker's traceInfo; its limit
 * kind the checker reads as limit.kind).
 */
data class PurchaseLimitDetail(
    @JvmField val period: Frequency,
    @JvmField val periodDisplayName: String?,
    @JvmField val purchaseLimit: List<CategoryLimit>,
    @JvmField val purchaseLimitType: PurchaseLimitTypeInfo,
    @JvmField val displayGauges: DisplayGauges?,
    @JvmField val trace: TraceInfo?,
) {
    @JvmField val traceInfo: TraceInfo? = trace
    @JvmField val limit: PurchaseLimitTypeInfo = purchaseLimitType

    /** The detail's limit type as the checker compares details (one type over several details is a mix rule). */
    @JvmField val category: PurchaseLimitTypeInfo = purchaseLimitType

    /** The product types' limits as the Category, Mix and Equivalency rules walk them. */
    @JvmField val categoryLimits: ArrayList<CategoryLimit> = ArrayList(purchaseLimit)

    /** The limit's kind (the rules handle a Category detail; the checker picks the rule by it). */
    @JvmField val type: PurchaseLimitKind = purchaseLimitType.kind

    /** The equivalency limit (its name, unit and limit) as the Equivalency rule reads it. */
    @JvmField val equivalency: PurchaseLimitTypeInfo = purchaseLimitType
}

/**
 * A customer rule of the template: which customers it applies to (customer type, residence, age) and its
 * limits. The checker reads the residence as scope, the age as ageRange and the limits as details.
 */
data class LimitRule(
    @JvmField val customerType: CustomerType2,
    @JvmField val residentType: CustomerScope,
    @JvmField val age: AgeRange?,
    @JvmField val purchaseLimitDetails: List<PurchaseLimitDetail>,
) {
    @JvmField val scope: CustomerScope = residentType
    @JvmField val ageRange: AgeRange? = age
    @JvmField val details: ArrayList<PurchaseLimitDetail> = ArrayList(purchaseLimitDetails)

    /** The limits under the rules' name (the same list as details). */
    @JvmField val ruleDetails: ArrayList<PurchaseLimitDetail> = details
}

/** The purchase-limit rules' rounding of amounts and limits (half away from zero, as the app's money). */
object DecimalSettings {
    @JvmField
    val roundingMode: com.ionspin.kotlin.bignum.decimal.RoundingMode =
        com.ionspin.kotlin.bignum.decimal.RoundingMode.ROUND_HALF_AWAY_FROM_ZERO
}

/** The label the purchase-limit rules start their log lines with: the template's region and version. */
object InvoiceLabels {
    @JvmStatic
    fun describeLabel(ruleSet: PurchaseLimitRuleSet): String =
        "[" + ruleSet.country + (ruleSet.state?.let { "-$it" } ?: "") + " " + ruleSet.templateVersion + "] "
}

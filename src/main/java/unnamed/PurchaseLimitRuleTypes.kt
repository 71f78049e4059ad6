package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid
import kotlinx.datetime.LocalDate

/**
 * The customer of a purchase-limit cart (SaleInvoiceMapper.mapInvoice builds it from the sale's
 * customer): the customer's id, birth date (null when unknown or unreadable), whether the customer
 * lives in the store's region (the rules' flagged scope), the medical data of a medical patient,
 * and the customer's flags and metadata.
 */
data class CustomerData(
    @JvmField val id: Uuid,
    @JvmField val birthDate: LocalDate?,
    @JvmField val flagged: Boolean,
    @JvmField val medicalData: PurchaseLimitMedicalData?,
    @JvmField val flags: CustomerFlags,
    @JvmField val metadata: CustomerMetadata,
) {
    /** The customer's own limits (the medical data's gram limit) as the Equivalency rule reads them. */
    @JvmField val limits: PurchaseLimitMedicalData? = medicalData
}

/** The customer's flags as the purchase-limit cart carries them (the mapper sets none: 0). */
data class CustomerFlags(@JvmField val value: Int)

/** The customer's metadata as the purchase-limit cart carries it (the mapper sets none: 0). */
data class CustomerMetadata(@JvmField val value: Int)

/** How a limit rule's gauges are shown (the service's display type). */
data class DisplayGauges(@JvmField val displayType: PurchaseLimitDisplayType)

/** The service's gauge display types: Horizontal, PopUp, HorizontalScrollable and Tab. */
sealed class PurchaseLimitDisplayType {
    object HorizontalDisplayType : PurchaseLimitDisplayType()

    object PopUpDisplayType : PurchaseLimitDisplayType()

    object HorizontalScrollableDisplayType : PurchaseLimitDisplayType()

    object TabDisplayType : PurchaseLimitDisplayType()
}

/**
 * The kind of a limit rule's limit (by category or by equivalency), the limit itself when the
 * service gives one, and the name and unit it is shown with.
 */
data class PurchaseLimitTypeInfo(
    @JvmField val kind: PurchaseLimitKind,
    @JvmField val limit: PurchaseLimitValue?,
    @JvmField val displayName: String?,
    @JvmField val displayUnit: String?,
) {
    /** The name and unit as the Equivalency rule shows its gauge. */
    @JvmField val name: String? = displayName
    @JvmField val unit: String? = displayUnit
}

/** A limit counted per category (Category) or over the equivalent amounts (Equivalency). */
sealed class PurchaseLimitKind {
    object CategoryKind : PurchaseLimitKind()

    object EquivalencyKind : PurchaseLimitKind()
}

/** A limit's value and, when the service gives one, its gram limit. */
data class PurchaseLimitValue(
    @JvmField val value: BigDecimal,
    @JvmField val gramLimit: GramLimitData?,
) {
    /** The gram limit as the Equivalency rule reads it (its group of product types). */
    @JvmField val group: GramLimitData? = gramLimit
}

/**
 * A limit's gram limit: whether the overall gram limit overrides the limit, and the product types
 * it does not apply to.
 */
data class GramLimitData(
    @JvmField val overallGramLimit: Boolean,
    @JvmField val whenNotGramLimit: List<String>?,
) {
    /**
     * Under the Equivalency rule's names: whether the customer's gram limit applies (enabled), and the
     * product types a purchase of which sets it aside (categories).
     */
    @JvmField val enabled: Boolean = overallGramLimit
    @JvmField val categories: List<String>? = whenNotGramLimit
}

package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid

/**
 * One line of a completed invoice (CompletedInvoice.lineItems): what kind of item was sold, how
 * many, the catalog item with its SKU and name, the package and batch it came from, its unit, the
 * adjustments and taxes on the line, the unit price, the unit of measure, how it was priced, the
 * net weight of one unit, its category and its regulatory product type. The refund path sends the
 * line's catalog item, name, package, unit and net weight to the traceability system.
 */
data class InvoiceLineItem(
    @JvmField val kind: ItemKind,
    @JvmField val quantity: BigDecimal,
    @JvmField val catalogId: Uuid,
    @JvmField val sku: String,
    @JvmField val name: String,
    @JvmField val packageId: String?,
    @JvmField val batchNumber: String?,
    @JvmField val unitId: CountValue?,
    @JvmField val adjustments: List<AdjustmentBase>,
    @JvmField val taxes: List<Any?>,
    @JvmField val unitPrice: BigDecimal,
    @JvmField val unitOfMeasure: String,
    @JvmField val pricing: ItemPricing,
    @JvmField val netWeightAmount: BigDecimal,
    @JvmField val category: String,
    @JvmField val retailMarijuanaProductType: String?,
)

/** The kind of item a completed invoice line sold. */
enum class ItemKind {
    DEFAULT,
}

/** How a completed invoice line was priced. */
sealed class ItemPricing {
    /** At the item's regular price. */
    class Regular : ItemPricing() {
        override fun equals(other: Any?): Boolean = other is Regular

        override fun hashCode(): Int = Regular::class.hashCode()

        override fun toString(): String = "Regular"
    }
}

/** The employee who rang up a completed invoice (CompletedInvoice.createdBy): user id and name. */
data class Cashier(@JvmField val id: Int, @JvmField val name: String)

/** The loyalty points of a completed invoice's customer: the balance after the sale and the points it earned. */
data class LoyaltyPointsData(@JvmField val pointsBalance: Long, @JvmField val pointsEarned: Long)

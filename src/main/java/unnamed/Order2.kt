package unnamed

import com.dorlelia.pos.fragments.orders.OrderStatus
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.time.Instant
import kotlin.uuid.Uuid

/**
 * A mobile order as the app holds it (OrderMapper builds it from the orders service's order, in
 * this argument order; OrderMapper2 writes it back; PaymentMapper turns it into a cart; the order
 * details screen shows it). Each field carries the name and type most of its readers use.
 */
data class Order2(
    @JvmField val id: Uuid,
    /** The order's receipt number. */
    @JvmField val orderNumber: String,
    /** The name the order was placed under. */
    @JvmField val customerName: String?,
    /** Delivery, in store or pickup (as OrderMapper reads the orders service's fulfilment method). */
    @JvmField val fulfillmentType: FulfillmentType,
    @JvmField val status: OrderStatus,
    /** The device or integration that placed the order. */
    @JvmField val source: DeviceInfoBase,
    @JvmField val paymentStatus: PaymentStatus,
    @JvmField val payments: List<PaymentEntry>,
    @JvmField val createdAt: Instant,
    @JvmField val createdBy: CreatedByUserData,
    @JvmField val shippingAddress: AddressData,
    @JvmField val customer: Customer4?,
    @JvmField val lineItems: List<LineItemBase>,
    @JvmField val total: BigDecimal,
    @JvmField val cartDiscount: ManualCartDiscountBase?,
    @JvmField val covaLoyaltyIds: List<CovaLoyaltyId>,
    @JvmField val alpineIqDiscountIds: List<LongIdHolder>,
    @JvmField val springbigIds: List<LongHolder3>,
    /** What the order's lines and discounts refer to (taxes, promotions, rewards, products), by id. */
    @JvmField val calculations: CartCalculations,
    @JvmField val saleOverrides: List<TotalInvoiceDiscount>,
    /** Tax exclusive (First) or tax inclusive (Second) pricing. */
    @JvmField val taxMode: SingletonBase,
    @JvmField val covaLoyaltyMode: LoyaltyConfiguration,
    @JvmField val springbigMode: ConfirmationState,
    @JvmField val schemaVersion: Int,
    /** The order's edit version on the orders service; null for an order not yet created there. */
    @JvmField val version: Int?,
    @JvmField val notes: String?,
    @JvmField val timeSlotDisplayString: String?,
    @JvmField val inventoryHoldId: String?,
) {
    /**
     * An order built from a cart (LegacyOrderMapper): written in the newest order schema the app
     * reads (2: MobileOrdersDataService refuses later ones), with no inventory hold yet.
     */
    constructor(
        id: Uuid, orderNumber: String, customerName: String?, fulfillmentType: FulfillmentType, status: OrderStatus,
        source: DeviceInfoBase, paymentStatus: PaymentStatus, payments: List<PaymentEntry>, createdAt: Instant,
        createdBy: CreatedByUserData, shippingAddress: AddressData, customer: Customer4?, lineItems: List<LineItemBase>,
        total: BigDecimal, cartDiscount: ManualCartDiscountBase?, covaLoyaltyIds: List<CovaLoyaltyId>, alpineIqDiscountIds: List<LongIdHolder>,
        springbigIds: List<LongHolder3>, calculations: CartCalculations, saleOverrides: List<TotalInvoiceDiscount>, taxMode: SingletonBase,
        covaLoyaltyMode: LoyaltyConfiguration, springbigMode: ConfirmationState, version: Int?, notes: String?, timeSlotDisplayString: String?,
    ) : this(
        id, orderNumber, customerName, fulfillmentType, status, source, paymentStatus, payments, createdAt, createdBy,
        shippingAddress, customer, lineItems, total, cartDiscount, covaLoyaltyIds, alpineIqDiscountIds, springbigIds, calculations,
        saleOverrides, taxMode, covaLoyaltyMode, springbigMode, 2, version, notes, timeSlotDisplayString, null,
    )

    /**
     * The order's status under the order screens' status names (Choice: in progress, order placed,
     * ready for pickup, as the order list and the order summaries name them), read from [status].
     */
    val statusChoice: Choice
        get() = when (status) {
            OrderStatus.InProgress -> Choice.FirstChoice.INSTANCE
            OrderStatus.OrderPlaced -> Choice.SecondChoice.INSTANCE
            OrderStatus.ReadyForPickup -> Choice.ThirdChoice.INSTANCE
        }
}

/** Who created an order: the user's id and name. */
data class CreatedByUserData(@JvmField val id: Int, @JvmField val name: String)

/** An AlpineIQ redemption applied to an order, by its id. */
data class LongIdHolder(@JvmField val value: String) {
    companion object {
        /** The id's text as the id holder prints it (AlpineIqRedemptionData2.toString). */
        @JvmStatic
        fun toStringImpl(value: String): String = "LongIdHolder(value=$value)"
    }
}

/** A Springbig redemption applied to an order, by its id. */
data class LongHolder3(@JvmField val id: Long) {
    companion object {
        /** The id's text as the id holder prints it (SpringbigOffer.toString). */
        @JvmStatic
        fun format(id: Long): String = "LongHolder3(id=$id)"

        /** Whether two ids are the same (SpringbigOffer.equals). */
        @JvmStatic
        fun isEqual(first: Long, second: Long): Boolean = first == second
    }
}

/**
 * The entries an order's lines and discounts refer to, each by its id: taxes, promotions (first and
 * second generation), loyalty rewards, AlpineIQ and Springbig redemptions, and products.
 */
data class CartCalculations(
    @JvmField val taxesById: Map<Any?, Any?>,
    @JvmField val promotionsById: Map<Any?, Any?>,
    @JvmField val v2PromotionsById: Map<Any?, Any?>,
    @JvmField val loyaltyDiscountsById: Map<Any?, Any?>,
    @JvmField val alpineIqDiscountsById: Map<Any?, Any?>,
    @JvmField val springbigDiscountsById: Map<Any?, Any?>,
    @JvmField val productsById: Map<Any?, Any?>,
)

/** How an order's loyalty rewards apply: to lines, to the whole invoice, or not at all. */
sealed class LoyaltyConfiguration {
    object LineApplied : LoyaltyConfiguration()

    object InvoiceApplied : LoyaltyConfiguration()

    object Disabled : LoyaltyConfiguration()
}

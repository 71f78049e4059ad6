package unnamed

import java.math.BigDecimal
import java.util.UUID
import kotlinx.datetime.LocalDateTime

/**
 * A sale's emailed receipt, as SalesReceiptEmail renders it and the receipt generator builds it
 * (LocalReceiptGeneratorV2.toInvoiceEmailData): the invoice total, the sale's details, the change
 * due, whether it is a delivery request, when the sale was made and when the delivery was
 * prepared, its payments, the loyalty redemptions (each a TaxRecord applied before or after tax),
 * the customer's loyalty point balance and the points this invoice earned, and the message naming
 * the sale a refund refers to.
 */
data class SaleReceipt(
    @JvmField val invoiceTotal: BigDecimal,
    @JvmField val details: SaleReceiptDetails,
    @JvmField val changeDue: BigDecimal,
    @JvmField val isDelivery: Boolean,
    @JvmField val transactionTime: LocalDateTime,
    @JvmField val payments: ArrayList<InvoicePaymentEmailData>,
    @JvmField val preparedTime: LocalDateTime,
    @JvmField val rewardRedemptions: ArrayList<TaxRecord>,
    @JvmField val totalLoyaltyPoints: Long?,
    @JvmField val invoiceLoyaltyPoints: Long?,
    @JvmField val referencedRefundMessage: String?,
)

/**
 * The sale a receipt email shows: its receipt number and location, the cashier, how totals are
 * shown (SingletonBase.First: tax excluded, Second: tax included), the subtotal and invoice
 * discount, the customer and the delivery it goes to, who prepared the delivery, the lines and
 * their products (by catalog id), the invoice's taxes and the location's receipt comment.
 */
data class SaleReceiptDetails(
    @JvmField val invoiceNumber: String,
    @JvmField val locationId: Int,
    @JvmField val employee: BatchHeader,
    @JvmField val totalDisplayMode: SingletonBase,
    @JvmField val subTotal: BigDecimal,
    @JvmField val invoiceDiscount: BigDecimal,
    @JvmField val customer: ReceiptCustomer?,
    @JvmField val preparedBy: BatchHeader?,
    @JvmField val deliveryInfo: ReceiptDeliveryInfo?,
    @JvmField val lineItems: ArrayList<EmailReceiptLineItemData>,
    @JvmField val productInfo: Map<ProductUuidKey, ReceiptProductInfo>,
    @JvmField val taxes: ArrayList<ReceiptTax>,
    @JvmField val locationComment: String?,
)

/** The receipt's customer: the name a delivery goes to, and the medical card number shown for a medical customer. */
data class ReceiptCustomer(
    @JvmField val id: UUID,
    @JvmField val name: String,
    @JvmField val isMedicalCustomer: Boolean,
    @JvmField val medCardNumber: String?,
)

/** Where a delivery request goes: the address as printed, one line per address line. */
data class ReceiptDeliveryInfo(@JvmField val address: String?)

/** A receipt line's product: its name and SKU as printed beside the line, by its catalog id. */
data class ReceiptProductInfo(
    @JvmField val name: String,
    @JvmField val id: UUID,
    @JvmField val sku: String?,
)

/** One of the invoice's taxes on the receipt: its rate (percent, compound percent or fixed), its name and the amount it came to. */
data class ReceiptTax(
    @JvmField val rate: TaxRate,
    @JvmField val name: String,
    @JvmField val amount: BigDecimal,
)

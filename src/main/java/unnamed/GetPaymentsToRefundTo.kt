package unnamed

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.payments.MappedPaymentMethod
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities

/** A payment method a refund can go to: its id, name and the most it may pay back at once. */
data class RefundMethodHint(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val maxAmount: DollarValue?,
)

/** The location's payment methods by id, as the refund options are checked against them. */
class PaymentLookupHolder(private val paymentMethods: PaymentMethodUtilities) {
    fun find(id: Int): MappedPaymentMethod? = paymentMethods.findMethodById(id)
}

/** The payment-method lookup the refund options are filtered through (payload: PaymentLookupHolder). */
class PaymentLookup(@JvmField val payload: Any)

/**
 * The ways a refund can be paid back: the original payment's own method and, failing that, the
 * location's cash method (primaryHint); a customer's refund can also go on the customer's account
 * (customerHint). The payment getter is the integrated payments' refund flow (Adyen, Datacap).
 */
class GetPaymentsToRefundTo(private val paymentGetter: PaymentGetter) {
    private val paymentMethods: PaymentMethodUtilities
        get() = (POSApplication.getInstance().appGraph as SalesServiceLocator).paymentMethodUtilitiesProvider.get() as PaymentMethodUtilities

    /** The location's enabled cash method, null when cash is disabled. */
    val primaryHint: RefundMethodHint?
        get() = paymentMethods.enabledMethods.firstOrNull { it.isCash == true }?.toHint()

    /** The location's enabled customer account method, null when there is none. */
    val customerHint: RefundMethodHint?
        get() = paymentMethods.enabledMethods.firstOrNull { it.isAccount }?.toHint()

    val switchAction: PaymentLookup
        get() = PaymentLookup(PaymentLookupHolder(paymentMethods))

    /** The refund options for the original payment the screen holds: its own method (an integrated gift card's onto a gift card, an on-account one onto the customer's account, a CovaPay card payment onto its card, as RefundPaymentsLoader has it), then cash. */
    fun getPaymentsToRefundTo(refundData: RefundData): List<Payment2> {
        val original = refundData.originalPayment ?: return emptyList()
        val ownDetails = PaymentToRefundDetails(
            original.paymentMethodId,
            original.paymentMethodName,
            original,
            original.maxNegativeTransactionAmount,
            original.originalInvoicePaymentIndex,
        )
        val own = when (original.state) {
            ParserState2.StateM.INSTANCE -> GiftCardPayment(ownDetails)
            // Onto the card of a payment taken through CovaPay, with the payment's references.
            is ParserState2.StateA -> ReferencedPayment(ownDetails, original.detailOne ?: "", original.detailTwo ?: "", original.detailThree ?: "")
            // The customer's account (its id the first detail), through the location's customer account method.
            is ParserState2.StateB -> OnAccountPayment(
                customerHint?.let { PaymentToRefundDetails(it.id, it.name, original, it.maxAmount, original.originalInvoicePaymentIndex) }
                    ?: ownDetails,
                original.detailOne ?: "", original.detailTwo ?: "", original.detailThree ?: "",
            )
            else -> PhysicalCurrency(ownDetails)
        }
        val cash = primaryHint?.takeIf { it.id != original.paymentMethodId }?.let {
            CashPayment(PaymentToRefundDetails(it.id, it.name, original, it.maxAmount, original.originalInvoicePaymentIndex))
        }
        return listOfNotNull(own, cash).filter { switchAction.payload.let { lookup -> (lookup as PaymentLookupHolder).find(it.paymentMethod.id) != null } }
    }

    private fun MappedPaymentMethod.toHint(): RefundMethodHint = RefundMethodHint(
        Id,
        getCustomName() ?: "",
        MaxNegativeTransaction?.let { DollarValue(it) },
    )
}

package unnamed

/** Gives the original payments of a calculated refund that money can still go back to. */
interface RefundablePaymentGetter {
    fun getRefundablePayments(calculation: RefundCalculation): List<RefundCalculationPayment>
}

/** The original payments of the calculation with an amount still available to refund. */
class GetRefundablePayments : RefundablePaymentGetter {
    override fun getRefundablePayments(calculation: RefundCalculation): List<RefundCalculationPayment> =
        calculation.payments.filter { it.availableAmount.compareTo(DollarValue.ZERO) > 0 }
}

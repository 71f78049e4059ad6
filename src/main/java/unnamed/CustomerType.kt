package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** A customer as purchase limits see it: a medical patient with a gram limit and card, or not. */
sealed class CustomerType {
    object NonMedical : CustomerType()
}

/** A medical patient: the gram limit and the medical card number. */
data class MedicalCustomerType(@JvmField val gramLimit: BigDecimal, @JvmField val customerId: String?) : CustomerType() {
    /** The card number the traceability system knows the patient by (the purchase history query's name). */
    val providerId: String? get() = customerId
}

package com.dorlelia.pos.fragments.checkoutV2.covapay

import kotlin.uuid.Uuid
import unnamed.AdyenOnlinePayment
import unnamed.DollarValue
import unnamed.ExcessPayment
import unnamed.ItemDescription
import unnamed.ItemReferenceCode
import unnamed.PaymentResult
import unnamed.paymentInfo

// A CovaPay refund's payment as the popup's result listener hands it back (the refund's payment entry with the
// terminal's values applied), read as CovaPayPaymentGetter's refund flows copy it into their RefundRecord.

/** The payment method the refund went to (the entry's method id). */
internal val PaymentResult.paymentMethodId: Int
    get() = when (this) {
        is ItemDescription -> index
        is AdyenOnlinePayment -> index
        is ItemReferenceCode -> index
        else -> throw IllegalArgumentException("Not a CovaPay refund payment: $this")
    }

/** The payment method's name the entry was made with. */
internal val PaymentResult.paymentMethodDescription: String get() = details.paymentMethod

/** The entry's payment id. */
internal val PaymentResult.uuid: Uuid get() = details.paymentId

/** The amount refunded. */
internal val PaymentResult.amount: DollarValue get() = details.amount

/** The entry's payment details (an online Adyen entry holds its own). */
internal val PaymentResult.details: ExcessPayment get() = if (this is AdyenOnlinePayment) settings else paymentInfo()

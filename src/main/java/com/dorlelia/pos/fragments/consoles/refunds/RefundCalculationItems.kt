package com.dorlelia.pos.fragments.consoles.refunds

import unnamed.OriginalPayment
import unnamed.ParserState2
import unnamed.PaymentType
import unnamed.RefundCalculation
import unnamed.RefundPaymentKind

/**
 * The calculated refund's original payments as the refund screens read them (RefundablePaymentFilter,
 * then RefundPaymentsLoader): one OriginalPayment per payment of the calculation, in its order, with
 * what can still go back onto it, its method's limit for a refund and its reference as the first detail.
 */
internal val RefundCalculation.items: List<OriginalPayment>
    get() = payments.map { payment ->
        OriginalPayment(
            payment.kind.paymentState(),
            payment.availableAmount,
            payment.amountLimit,
            payment.mappedPaymentMethodId,
            payment.paymentMethodName,
            payment.originalPaymentIndex,
            detailOne = payment.reference,
            detailTwo = payment.last4Digits,
            detailThree = payment.cardType,
            paymentType = payment.kind.covaPayType()
        )
    }

/**
 * The loader's state of each kind of payment the calculation lists (RefundPaymentsLoader turns the state
 * into the refund options): physical currency goes back as physical currency (N), a customer account
 * payment onto the account (B, on account), an integrated gift card onto a gift card (M), a card taken
 * outside a terminal as a card credit (K); a CovaPay Adyen (in store or online) or Datacap payment onto its card
 * through its integration, with its references (A); the integrated card, other physical currency and the other
 * terminal and online kinds go back through the primary payment method the screen offers (F, D, C); an unknown
 * payment has no refund option (O).
 */
private fun RefundPaymentKind.paymentState(): ParserState2 = when (this) {
    RefundPaymentKind.PhysicalCurrency -> ParserState2.StateN.INSTANCE
    RefundPaymentKind.CustomerAccount -> ParserState2.StateB.INSTANCE
    RefundPaymentKind.IntegratedGiftCard -> ParserState2.StateM.INSTANCE
    RefundPaymentKind.NonIntegratedCard -> ParserState2.StateK.INSTANCE
    RefundPaymentKind.IntegratedCard -> ParserState2.StateF.INSTANCE
    RefundPaymentKind.OtherPhysicalCurrency -> ParserState2.StateD.INSTANCE
    RefundPaymentKind.PayAdyen,
    RefundPaymentKind.PayAdyenOnline,
    RefundPaymentKind.PayDatacap -> ParserState2.StateA.INSTANCE
    RefundPaymentKind.PayStronghold,
    RefundPaymentKind.PayBreeo,
    RefundPaymentKind.PayCashlessAtm,
    RefundPaymentKind.Online -> ParserState2.StateC.INSTANCE
    RefundPaymentKind.Unknown -> ParserState2.StateO.INSTANCE
}

/** The CovaPay integration a card payment of this kind is refunded through; null for the other kinds. */
private fun RefundPaymentKind.covaPayType(): PaymentType? = when (this) {
    RefundPaymentKind.PayAdyen -> PaymentType.CovaPayAdyenInStore
    RefundPaymentKind.PayAdyenOnline -> PaymentType.CovaPayAdyenOnline
    RefundPaymentKind.PayDatacap -> PaymentType.CovaPayDatacap
    else -> null
}

package com.dorlelia.pos.constants.enums

/**
 * The kinds of payment method the payment service names (a method's PaymentMethodType is one of
 * these names; the checkout calculator's first payment is built for each of them, NonIntegratedCard
 * and Other included, as the invoice stores them).
 */
enum class PaymentMethodTypes {
    PhysicalCurrency,
    CustomerAccount,
    CovaPay,
    IntegratedCard,
    IntegratedGiftCard,
    OnlinePayment,
    OnlineCreditCard,
    NonIntegratedCard,
    Other
}

package com.dorlelia.pos.constants.enums

/**
 * The kinds of payment method the payment service names (a method's PaymentMethodType is one of
 * these names).
 */
enum class PaymentMethodTypes {
    PhysicalCurrency,
    CustomerAccount,
    CovaPay,
    IntegratedCard,
    IntegratedGiftCard,
    OnlinePayment,
    OnlineCreditCard
}

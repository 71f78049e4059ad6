package unnamed

/** The kind of an original payment that a refund can go back to. */
enum class RefundPaymentKind {
    PhysicalCurrency,
    NonIntegratedCard,
    IntegratedCard,
    CustomerAccount,
    IntegratedGiftCard,
    Unknown,
    PayAdyen,
    PayAdyenOnline,
    PayDatacap,
    PayStronghold,
    PayBreeo,
    PayCashlessAtm,
    Online,
    OtherPhysicalCurrency,
}

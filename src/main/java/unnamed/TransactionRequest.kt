package unnamed

/**
 * A gift card transaction of a cart waiting to be done at the processor (CartMappers builds it from
 * the stored row): the card's number and security code once known, the amount loaded onto the card
 * and whether the card is activated or reloaded.
 */
data class TransactionRequest(
    @JvmField val cardNumber: String?,
    @JvmField val amount: DollarValue,
    @JvmField val securityCode: String?,
    @JvmField val kind: TransactionKind,
)

/** Whether a gift card transaction activates a new card or reloads one. */
sealed class TransactionKind {
    data object Activation : TransactionKind()
    data object Reload : TransactionKind()
}

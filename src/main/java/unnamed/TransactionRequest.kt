package unnamed

/**
 * A gift card transaction of a cart waiting for its card (a row of the gift card activation list;
 * CartMappers stores it as a "Required" cart_gift_card_activations row): the name the list shows
 * for it, the amount loaded onto the card, how many of the cart's references it stands for, and
 * whether the card is activated or reloaded. Once done it is kept inside a CompletedState.
 */
data class TransactionRequest(
    @JvmField val displayName: String,
    @JvmField val amount: DollarValue,
    @JvmField val referenceCount: Int,
    @JvmField val kind: TransactionKind,
) : GiftCardItem

/** Whether a gift card transaction activates a new card or reloads one. */
sealed class TransactionKind {
    data object Activation : TransactionKind()
    data object Reload : TransactionKind()
}

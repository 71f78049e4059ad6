package unnamed

/** Why a line could not be deleted from the current cart: the cart is not open for edit. */
sealed class DeleteLineItemFailure {
    data object CartInInvalidState : DeleteLineItemFailure()
}

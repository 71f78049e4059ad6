package unnamed

/**
 * Why a paid order could not become the current cart for confirming (see SelectionReducer): the
 * order is still open for edit, or the current cart is not completed.
 */
sealed class SelectionError {
    data object ClosedForEdit : SelectionError()
}

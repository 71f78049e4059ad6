package net.elrozo.domain.cart.commands.cartList

/**
 * Why saving the current cart under a name failed (SaveCurrentCartCommand; the cart list dialog
 * reads it): the cart has lines but no name yet, so the user must name it or drop it first; or
 * the cart is not open for edit.
 */
sealed class SaveCartError {
    /** The current cart has lines and no name: it has to be saved under a name or discarded first. */
    object UnsavedChanges : SaveCartError()

    /** The current cart is not open for edit. */
    object InvalidState : SaveCartError()
}

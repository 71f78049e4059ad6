package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Saves the current cart under a name and starts a new, empty current cart (the cart list's "new
 * cart" and its name dialog): the handler decides the cart commands from the current cart and the
 * command, the stored carts apply them. Fails with a SaveCartError (UnsavedChanges: the cart has
 * lines and no name; InvalidState: the cart is not open for edit).
 */
class SaveCurrentCartCommand(
    private val cartContext: CartContext,
    private val handler: CommandHandler<SaveCurrentCartAsCartCommand, List<StateChange>>,
) {
    suspend fun handle(command: SaveCurrentCartAsCartCommand): CovaResult<Any?, Any?> =
        cartContext.reduce(handler, command)
}

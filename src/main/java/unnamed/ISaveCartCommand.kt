package unnamed

import net.elrozo.domain.covaresult.CovaResult

/** Saves the current cart as an order (the cart module's ISaveCurrentCartAsOrderCommand binding). */
interface ISaveCartCommand {
    /** The cart as saved as an order, or why it could not be saved. */
    suspend fun handle(command: SaveCurrentCartAsOrderCommand): CovaResult<Cart, Any?>
}

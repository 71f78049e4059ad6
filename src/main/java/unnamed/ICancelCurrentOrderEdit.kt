package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * Cancels the edit of the order the current cart holds (the cart and checkout screens, the orders
 * console): the current cart is dropped and the order's id comes back so its screen can open it
 * again; a failure carries why (the order still pending, or the traceability void failing).
 */
interface ICancelCurrentOrderEdit {
    suspend fun cancelCurrentOrderEdit(): CovaResult<OrderId2, Any>

    /** The orders console's call form. */
    suspend operator fun invoke(): CovaResult<OrderId2, Any> = cancelCurrentOrderEdit()
}

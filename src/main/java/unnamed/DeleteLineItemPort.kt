package unnamed

import net.elrozo.domain.covaresult.CovaResult

/** Deletes a line from the current cart; a success carries the changed cart (see DeleteLineItemHandler). */
interface DeleteLineItemPort {
    suspend fun handle(command: DeleteLineItemFromCurrentCartCommand): CovaResult<Cart, Any?>
}

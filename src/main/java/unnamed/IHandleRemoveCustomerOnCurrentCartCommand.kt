package unnamed

import net.elrozo.domain.covaresult.Result2

/** Takes the customer off the current cart; a success carries the changed cart (see RemoveCustomerOnCurrentCartHandler). */
interface IHandleRemoveCustomerOnCurrentCartCommand {
    suspend fun handle(): Result2<Cart, Any?>
}

package unnamed

import net.elrozo.domain.covaresult.Result2

/** Puts a customer on the current cart; a success carries the changed cart (see SetCustomerOnCurrentCartHandler). */
interface IHandleSetCustomerOnCurrentCartCommand {
    suspend fun handle(request: SetCustomerRequest): Result2<Cart, Any?>
}

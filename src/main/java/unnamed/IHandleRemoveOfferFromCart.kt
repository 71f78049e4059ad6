package unnamed

import net.elrozo.domain.covaresult.Result2

/** Removes a Springbig offer from the current cart (see RemoveOfferFromCartHandler). */
interface IHandleRemoveOfferFromCart {
    suspend fun handle(cmd: RemoveOfferFromCartCmd): Result2<Unit, Any?>
}

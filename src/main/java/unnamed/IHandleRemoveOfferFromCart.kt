package unnamed

import net.elrozo.domain.covaresult.Result2

/** Removes a Springbig offer from the current cart (see RemoveOfferFromCartHandler). */
interface IHandleRemoveOfferFromCart {
    suspend fun handle(cmd: RemoveOfferFromCartCmd): Result2<Unit, Any?>

    /** The cart screen's removal of a Springbig offer: Removed, or NothingToRemove when the cart does not hold it. */
    suspend fun handle(cmd: RemoveSpringbigOfferFromCart): Result2<RemoveSpringbigOfferFromCartResult, Any?>
}

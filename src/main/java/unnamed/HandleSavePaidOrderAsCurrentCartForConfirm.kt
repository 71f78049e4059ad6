package unnamed

import net.elrozo.domain.covaresult.Result2

/**
 * Makes a paid order's cart the current cart for confirming, in place of the completed current
 * cart; a success carries the new current cart (see SavePaidOrderAsCurrentCartForConfirmHandler).
 */
interface HandleSavePaidOrderAsCurrentCartForConfirm {
    suspend operator fun invoke(command: SavePaidOrderCartCommand): Result2<Cart, Any?>
}

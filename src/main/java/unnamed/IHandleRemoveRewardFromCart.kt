package unnamed

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.RemoveRewardFromCartCmd
import net.elrozo.domain.covaresult.Result2

/** Removes a Springbig reward from the current cart (see RemoveRewardFromCartHandler). */
interface IHandleRemoveRewardFromCart {
    suspend fun handle(cmd: RemoveRewardFromCartCmd): Result2<Unit, Any?>
}

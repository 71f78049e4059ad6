/*
 * Compose callback that draws a reward image from a stored modifier and reward state. The id byte
 * picks which of two RewardImage functions is called, and the composer arrives as the first
 * argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.AlpineIqCartViewKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CartActionLambda implements Function2 {
    public final byte id;
    public final Modifier scope;
    public final RewardState state;

    /**
     * The int argument is ignored; only the byte decides the branch taken in invoke.
     */
    public CartActionLambda(Modifier modifier2, RewardState state, int i, byte b) {
        this.id = b;
        this.scope = modifier2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 calls AlpineIqCartViewKt.RewardImage; every other id, not just 1, falls to
        // LoyaltyDialogs.RewardImage.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // The second invoke argument is never read; both branches pass
                // ComposeUtilsKt.mixBits(7) as the flags argument.
                int mixBits = ComposeUtilsKt.mixBits(7);
                AlpineIqCartViewKt.RewardImage(this.scope, this.state, composer, mixBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int mixBits2 = ComposeUtilsKt.mixBits(7);
                LoyaltyDialogs.RewardImage(this.scope, this.state, composer2, mixBits2);
                return Unit.INSTANCE;
        }
    }
}

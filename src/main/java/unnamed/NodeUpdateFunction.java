/*
 * A two-argument function whose behavior is picked by the kind byte set at construction; it
 * returns Unit.INSTANCE whenever it returns normally. Kind 22 treats the first argument as the
 * Composer and renders the payments header, ignoring the second argument; any other kind throws
 * IllegalArgumentException naming the kind.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;

import com.dorlelia.pos.checkout.payment.ACHPaymentDialogViewKt;
import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.AlpineIqCartViewKt;

import kotlin.coroutines.CombinedContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NodeUpdateFunction implements Function2 {
    public final byte kind;

    /**
     * The int argument is not read; only the kind byte is kept.
     */
    public NodeUpdateFunction(int i, byte b) {
        this(b);
    }

    public NodeUpdateFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        Object obj = null;
        int i = 0;
        switch (b) {
            case 22:
                Composer composer6 = (Composer) p1;
                // p1 must be a Composer, otherwise the cast throws ClassCastException before
                // anything is rendered.
                CheckoutCartContentV2ViewKt.PaymentsHeader(composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // The other kinds stand in NodeUpdateFunctionUnbuiltCases and NodeUpdateFunctionLibraryCases.
                throw new IllegalArgumentException("NodeUpdateFunction kind " + b);
        }
        return Unit.INSTANCE;
    }
}

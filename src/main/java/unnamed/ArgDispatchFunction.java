/*
 * Wraps a Compose content callback in one Function2 whose branch is chosen by a byte selector. The
 * constructors store a target, a boolean flag and the incoming changed bits. invoke casts its
 * arguments to Composer and Integer and forwards them to the renderer picked by the selector.
 * Selector 0 and the default branch pass changed with bit 0 set through ComposeUtilsKt.mixBits.
 * Selector 1 forwards the raw Integer instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dorlelia.pos.fragments.settings.SettingsContentPaymentTerminals;

import net.elrozo.refunds.RefundScreenComponents;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** Single Function2 implementation whose behaviour is chosen by {@link #selector}. */
public final class ArgDispatchFunction implements Function2 {
    public final byte selector;
    public final Object target;
    public final boolean flag;
    public final int changed;

    /**
     * Always sets selector 0, so invoke casts target back to Function2.
     */
    public ArgDispatchFunction(boolean arg0, Function2 arg1, int arg2) {
        this.selector = 0;
        this.flag = arg0;
        this.target = arg1;
        this.changed = arg2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                Composer valueChecker = (Composer) obj;
                ((Integer) obj2).intValue();
                ConditionalContent.render(this.flag, (Function2) this.target, valueChecker, ComposeUtilsKt.mixBits(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                return SettingsContentPaymentTerminals.renderContent((SettingsContentPaymentTerminals) this.target, this.flag, this.changed, (Composer) obj, (Integer) obj2);
            default:
                Composer refundScreenScope = (Composer) obj;
                ((Integer) obj2).intValue();
                RefundScreenComponents.refundScreenContent((Function1) this.target, this.flag, refundScreenScope, ComposeUtilsKt.mixBits(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Any selector other than 0 or 1 reaches the default branch, which casts target to Function1.
     */
    public ArgDispatchFunction(Object obj, boolean z, int i, byte b2) {
        this.selector = b2;
        this.target = obj;
        this.flag = z;
        this.changed = i;
    }
}

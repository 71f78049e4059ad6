/*
 * A composable callback that replays one captured control call. kind 0 renders a switch through
 * AmountDistributor.renderSwitch with a Function1 callback. kind 1 renders a checkbox through
 * SharedUtils.renderCheckbox with a Function0 callback. The constructor used decides kind, and
 * kind decides how callback is cast in invoke. The second argument of invoke is only checked for
 * null and then ignored. The captured changedFlags are used instead.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableInvoker2 implements Function2 {
    public final byte kind;
    /**
     * Holds a Function1 when kind is 0 and a Function0 when kind is 1. invoke casts it by kind, so
     * the field and kind must stay in step.
     */
    public final kotlin.Function callback;
    public final boolean checked;
    public final Modifier modifier;
    public final int changedFlags;
    public final boolean enabled;

    public ComposableInvoker2(boolean checked, Function1 function1, Modifier modifier2, boolean enabled, int changedFlags) {
        this.kind = 0;
        this.checked = checked;
        this.callback = function1;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function1 content = (Function1) this.callback;
                Composer logPublisher = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is ORed into the captured flags before mixBits, and the result is passed
                // as the changed argument of the render call.
                int flags = ComposeUtilsKt.mixBits(this.changedFlags | 1);
                Modifier shimmer = this.modifier;
                AmountDistributor.renderSwitch(this.checked, content, shimmer, this.enabled, logPublisher, flags);
                return Unit.INSTANCE;
            default:
                Function0 content2 = (Function0) this.callback;
                Composer logPublisher2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = ComposeUtilsKt.mixBits(this.changedFlags | 1);
                Modifier shimmer2 = this.modifier;
                SharedUtils.renderCheckbox(this.checked, this.enabled, content2, shimmer2, logPublisher2, flags2);
                return Unit.INSTANCE;
        }
    }

    public ComposableInvoker2(boolean checked, boolean enabled, Function0 function0, Modifier modifier2, int changedFlags) {
        this.kind = 1;
        this.checked = checked;
        this.enabled = enabled;
        this.callback = function0;
        this.modifier = modifier2;
        this.changedFlags = changedFlags;
    }
}

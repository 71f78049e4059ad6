/*
 * A Function2 used as Compose content. It captures every argument for
 * RefundScreenComponents.showRefundScreen when it is built. When invoked with a Composer and an
 * Integer, it passes the captured values and the Composer to that call. The three stored ints do
 * not sit with the other arguments: each goes through ComposeUtilsKt.mixBits and is handed over
 * after the Composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import net.elrozo.refunds.RefundScreenComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RefundInvoker implements Function2 {
    public final boolean animated;
    public final Function1 onChange;
    public final boolean focusable;
    public final Function0 onDismiss;
    public final boolean cancelable;
    public final String title;
    public final Function1 onSelect;
    public final Function0 onLoad;
    public final Function0 onCancel;
    public final int widthDp;
    public final int paddingDp;
    public final Modifier context;
    public final RefundInvoice colors;
    public final Function0 onClick;
    public final Function0 onError;
    public final boolean fullScreen;
    public final Function0 onConfirm;
    public final int styleRes;
    public final boolean enabled;
    public final boolean visible;
    public final boolean dismissible;
    public final Function0 onStop;
    public final boolean highlighted;
    public final int heightDp;

    /**
     * The parameter order here matches showRefundScreen up to highlighted, followed by the three
     * ints. Fields are declared in a different order, so match them by name, not by position.
     */
    public RefundInvoker(Modifier context, int styleRes, RefundInvoice colors, boolean enabled, boolean visible, boolean animated, Function0 onClick, Function1 onChange, boolean focusable, Function0 onDismiss, Function0 onError, boolean dismissible, boolean cancelable, String title, Function1 onSelect, Function0 onLoad, boolean fullScreen, Function0 onCancel, Function0 onConfirm, Function0 onStop, boolean highlighted, int widthDp, int heightDp, int paddingDp) {
        this.context = context;
        this.styleRes = styleRes;
        this.colors = colors;
        this.enabled = enabled;
        this.visible = visible;
        this.animated = animated;
        this.onClick = onClick;
        this.onChange = onChange;
        this.focusable = focusable;
        this.onDismiss = onDismiss;
        this.onError = onError;
        this.dismissible = dismissible;
        this.cancelable = cancelable;
        this.title = title;
        this.onSelect = onSelect;
        this.onLoad = onLoad;
        this.fullScreen = fullScreen;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onStop = onStop;
        this.highlighted = highlighted;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.paddingDp = paddingDp;
    }

    @Override
    public final Object invoke(Object owner, Object changed) {
        RefundInvoice refundInvoice = this.colors;
        Composer valueChecker = (Composer) owner;
        ((Integer) changed).intValue();
        // `| 1` sets the lowest bit before mixing, so 0 becomes 1 and 6 becomes 7. heightDp and
        // paddingDp are mixed unchanged.
        int mixBits = ComposeUtilsKt.mixBits(this.widthDp | 1);
        int mixBits2 = ComposeUtilsKt.mixBits(this.heightDp);
        int mixBits3 = ComposeUtilsKt.mixBits(this.paddingDp);
        // Arguments follow the constructor order, with the Composer inserted after highlighted and
        // the three mixed ints placed last.
        RefundScreenComponents.showRefundScreen(this.context, this.styleRes, refundInvoice, this.enabled, this.visible, this.animated, this.onClick, this.onChange, this.focusable, this.onDismiss, this.onError, this.dismissible, this.cancelable, this.title, this.onSelect, this.onLoad, this.fullScreen, this.onCancel, this.onConfirm, this.onStop, this.highlighted, valueChecker, mixBits, mixBits2, mixBits3);
        // Kotlin's Function2 needs a return value, so this returns Unit rather than any result of
        // the screen call.
        return Unit.INSTANCE;
    }
}

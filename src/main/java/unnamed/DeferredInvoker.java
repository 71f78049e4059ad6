/*
 * Compose invoker that holds every argument of one OrderListEntry call and replays that call when
 * invoked with a Composer and a changed-flags Integer. Each invocation recomputes two flag words
 * from the stored flags and mask and passes the stored fields in constructor order. It returns
 * ypb.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements r74 {

    /**
     * Each argument is stored in the field at the same position, and invoke hands the fields back
     * to OrderListEntry in that same order, so argument order must match that call.
     */
    public DeferredInvoker(
            r74 view,
            g74 fieldsPart,
            boolean scrollable,
            boolean enabled,
            Function0 backHandler,
            boolean openByDefault,
            Function0 onClose,
            int drawerShape,
            g74 gesturesEnabled,
            String drawerContent,
            Function0 drawerState,
            int flags,
            int mask
    ) {
        this.source = view;
        this.transform = fieldsPart;
        this.enabledFirst = scrollable;
        this.enabledSecond = enabled;
        this.fallback = backHandler;
        this.enabledThird = openByDefault;
        this.alternate = onClose;
        this.count = drawerShape;
        this.reducer = gesturesEnabled;
        this.label = drawerContent;
        this.finalizer = drawerState;
        this.flags = flags;
        this.mask = mask;
    }

    public final r74 source;
    public final g74 transform;
    public final boolean enabledFirst;
    public final boolean enabledSecond;
    public final Function0 fallback;
    public final boolean enabledThird;
    public final Function0 alternate;
    public final int count;
    public final g74 reducer;
    public final String label;
    public final Function0 finalizer;
    public final int flags;
    public final int mask;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer valueChecker = (Composer) composer;
        ((Integer) changed).getClass();
        // The stored flags always get bit 0 set before mixBits, while mask is mixed unchanged.
        int xy = ComposeUtilsKt.mixBits(this.flags | 1);
        int xy2 = ComposeUtilsKt.mixBits(this.mask);
        OrderComposablesKt.OrderListEntry(this.source, this.transform, this.enabledFirst, this.enabledSecond, this.fallback, this.enabledThird, this.alternate, this.count, this.reducer, this.label, this.finalizer, valueChecker, xy, xy2);
        return ypb.a;
    }
}

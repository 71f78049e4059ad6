/*
 * Renders the order details navigation destination. Each invocation reads the orderId argument
 * from the back stack entry, parses it into an order id, and calls
 * OrderPrintUtils.OrderDetailsContent with all captured fields. The body function is never passed
 * directly: it is wrapped in a remembered RouteCallback, rebuilt only when body changes, and that
 * callback is passed in its place.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import android.os.BaseBundle;

import kotlin.uuid.Uuid;

import net.elrozo.orders.OrderId;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderScreenContent implements Function4 {
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function0 header;
    public final Function1 body;
    public final Function2 overlay;
    public final Function0 leading;
    public final Function0 trailing;
    public final Function0 top;
    public final Function0 bottom;
    public final Function0 start;
    public final Function0 end;
    public final Function0 extra;
    public final boolean compact;
    public final boolean dense;
    public final Order2 scrollState;
    public final boolean animated;
    public final Function1 first;
    public final Function1 second;
    public final boolean visible;

    public OrderScreenContent(boolean showHeader, boolean showFooter, Function0 header, Function1 body, Function2 overlay, Function0 leading, Function0 trailing, Function0 top, Function0 bottom, Function0 start, Function0 end, Function0 extra, boolean compact, boolean dense, Order2 scrollState, boolean animated, Function1 first, Function1 second, boolean visible) {
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.header = header;
        this.body = body;
        this.overlay = overlay;
        this.leading = leading;
        this.trailing = trailing;
        this.top = top;
        this.bottom = bottom;
        this.start = start;
        this.end = end;
        this.extra = extra;
        this.compact = compact;
        this.dense = dense;
        this.scrollState = scrollState;
        this.animated = animated;
        this.first = first;
        this.second = second;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composer, Object changedArg) {
        String value;
        androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) scopeArg;
        androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryArg;
        Composer composer2 = (Composer) composer;
        ((Integer) changedArg).getClass();
        scope.getClass();
        entry.getClass();
        boolean colorKey = ComposerKt.isTraceInProgress();
        BaseBundle bundle = entry.getArguments();
        Uuid uuid = null;
        String orderIdKey = "orderId";
        // If the entry has no arguments bundle, or the bundle has no orderId string, uuid stays
        // null.
        if ((bundle != null) && (value = bundle.getString(orderIdKey)) != null) {
            Uuid.Companion.getClass();
            // Parsing requires standard UUID text of hex digits in 8-4-4-4-12 groups with hyphens;
            // any other text makes Uuid.parse throw IllegalArgumentException.
            uuid = OrderId.constructor_impl(Uuid.Companion.parse(value));
        }
        // Acts as a non-null assertion, so the destination requires the orderId argument and
        // throws NullPointerException without it.
        uuid.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        Function1 bodyHandler = this.body;
        // changed and rememberedValue each read the composer's next slot, so they must stay in
        // this order on every composition for the stored callback to line up.
        boolean changed = composerImpl.changed(bodyHandler);
        Object object = composerImpl.rememberedValue();
        // Recreate the remembered callback when the body changed or nothing was stored yet
        if (changed || object == Composer.Companion.getEmpty()) {
            // Building a new wrapper only in this case means the detail content receives the same
            // Function0 across recompositions as long as body is unchanged.
            object = new RouteCallback(bodyHandler, (byte) 6);
            composerImpl.updateRememberedValue(object);
        }
        Function0 callback = (Function0) object;
        // The parsed id goes first and the remembered callback takes the body's place; the
        // remaining fields pass through unchanged, with 0 for both trailing int arguments.
        OrderPrintUtils.OrderDetailsContent(uuid, this.showHeader, this.showFooter, this.header, callback, this.overlay, this.leading, this.trailing, this.top, this.bottom, this.start, this.end, this.extra, this.compact, this.dense, this.scrollState, this.animated, this.first, this.second, this.visible, composerImpl, 0, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Renders the orders screen as a Compose navigation host that starts at the "orderlist"
 * destination and hands every screen callback, flag and value to the graph builder. The function
 * first combines the caller's change masks with its own comparisons into three dirty masks, one
 * three-bit slot per argument. It then either skips to the group end or builds the body. The graph
 * builder and the route effect live in the composer's remembered slots and are recreated only when
 * an argument they hold has changed. On exit the restart scope gets a callback with the same
 * arguments, so the function can be re-run by itself.
 */
package net.elrozo.orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Order2;
import unnamed.OrderRouteInvoker;

public abstract class OrdersEntryPointKt {
    public static final void OrdersEntryPoint(Function2 header, Function2 footer, boolean isLoading, boolean isRefreshing, Function0 onBack, OrderRoute route, Function1 onOrderClick, Function0 onEdit, Function0 onDelete, Function0 onCancel, Function0 onSave, Function0 onRefresh, Function0 onRetry, Function0 onDismiss, boolean showFilters, Order2 order, Function1 onSelect, Function1 onChange, boolean showSearch, boolean isOffline, Function0 onOpenCart, int selectedIndex, Function1 onRouteChange, String title, Function0 onClose, boolean isTablet, Composer composeState, int changed1, int changed2, int changed3) {
        int dirtyChanged1;
        int dirtyChanged2;
        int dirtyChanged3;
        boolean compositionLocal;
        Object effect;
        NavHostController navigationController;
        Object navGraphObj;

        // Each callback is checked for null here, because getClass throws NullPointerException on
        // a null receiver; route, order and title are not checked.
        header.getClass();
        footer.getClass();
        onBack.getClass();
        onOrderClick.getClass();
        onEdit.getClass();
        onDelete.getClass();
        onCancel.getClass();
        onSave.getClass();
        onRefresh.getClass();
        onRetry.getClass();
        onDismiss.getClass();
        onSelect.getClass();
        onChange.getClass();
        onOpenCart.getClass();
        // Throws ClassCastException if composeState is not a ComposerImpl.
        ComposerImpl composer = (ComposerImpl) composeState;
        // Opens a restart group keyed by this constant; it must be paired with the endRestartGroup
        // call below on both the skip path and the execute path.
        composer.startRestartGroup(-1024109105);
        // Collect which arguments changed since the last composition.
        dirtyChanged1 = (changed1 & 6) == 0 ? ((composer.changedInstance(header) ? 4 : 2) | changed1) : changed1;
        // Footer uses bit 64 to choose between an equality check and an instance check, and route
        // does the same with 262144; each later argument takes the next three bits, so isLoading
        // reads 384 and writes 256 or 128.
        if ((changed1 & 48) == 0) {
            dirtyChanged1 |= (changed1 & 64) == 0 ? (composer.changed(footer) ? 32 : 16) : composer.changedInstance(footer) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirtyChanged1 |= composer.changed(isLoading) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirtyChanged1 |= composer.changed(isRefreshing) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirtyChanged1 |= composer.changedInstance(onBack) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirtyChanged1 |= (changed1 & 262144) == 0 ? (composer.changed(route) ? 131072 : 65536) : composer.changedInstance(route) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirtyChanged1 |= composer.changedInstance(onOrderClick) ? 1048576 : 524288;
        }
        if ((changed1 & 12582912) == 0) {
            dirtyChanged1 |= composer.changedInstance(onEdit) ? 8388608 : 4194304;
        }
        if ((changed1 & 100663296) == 0) {
            dirtyChanged1 |= composer.changedInstance(onDelete) ? 67108864 : 33554432;
        }
        if ((changed1 & 805306368) == 0) {
            dirtyChanged1 |= composer.changedInstance(onCancel) ? 536870912 : 268435456;
        }
        // The second and third masks restart at bit 1 for onSave and onOpenCart, because the first
        // mask fills its ten slots up to bit 30.
        if ((changed2 & 6) == 0) {
            dirtyChanged2 = changed2 | (composer.changedInstance(onSave) ? 4 : 2);
        } else {
            dirtyChanged2 = changed2;
        }
        if ((changed2 & 48) == 0) {
            dirtyChanged2 |= composer.changedInstance(onRefresh) ? 32 : 16;
        }
        if ((changed2 & 384) == 0) {
            dirtyChanged2 |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        if ((changed2 & 3072) == 0) {
            dirtyChanged2 |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed2 & 24576) == 0) {
            dirtyChanged2 |= composer.changed(showFilters) ? 16384 : 8192;
        }
        if ((changed2 & 196608) == 0) {
            dirtyChanged2 |= composer.changedInstance(order) ? 131072 : 65536;
        }
        if ((changed2 & 1572864) == 0) {
            dirtyChanged2 |= composer.changedInstance(onSelect) ? 1048576 : 524288;
        }
        if ((changed2 & 12582912) == 0) {
            dirtyChanged2 |= composer.changedInstance(onChange) ? 8388608 : 4194304;
        }
        if ((changed2 & 100663296) == 0) {
            dirtyChanged2 |= composer.changed(showSearch) ? 67108864 : 33554432;
        }
        if ((changed2 & 805306368) == 0) {
            dirtyChanged2 |= composer.changed(isOffline) ? 536870912 : 268435456;
        }
        if ((changed3 & 6) == 0) {
            dirtyChanged3 = changed3 | (composer.changedInstance(onOpenCart) ? 4 : 2);
        } else {
            dirtyChanged3 = changed3;
        }
        if ((changed3 & 48) == 0) {
            dirtyChanged3 |= composer.changed(selectedIndex) ? 32 : 16;
        }
        if ((changed3 & 384) == 0) {
            dirtyChanged3 |= composer.changedInstance(onRouteChange) ? 256 : 128;
        }
        if ((changed3 & 3072) == 0) {
            dirtyChanged3 |= composer.changed(title) ? 2048 : 1024;
        }
        if ((changed3 & 24576) == 0) {
            dirtyChanged3 |= composer.changedInstance(onClose) ? 16384 : 8192;
        }
        if ((changed3 & 196608) == 0) {
            dirtyChanged3 |= composer.changed(isTablet) ? 131072 : 65536;
        }
        // The body runs unless every slot reads as unchanged: 306783378 puts the value 2 in each
        // of the ten slots, and the mask also keeps bit 0, so either a set bit 0 or one changed
        // argument forces execution; the third mask checks only its six slots, 74898 being
        // 2+16+128+1024+8192+65536.
        if (composer.shouldExecute((dirtyChanged1 & 306783379) != 306783378 ||
                (dirtyChanged2 & 306783379) != 306783378 ||
                (dirtyChanged3 & 74899) != 74898, dirtyChanged1 & 1)) {
            compositionLocal = ComposerKt.isTraceInProgress();
            // The controller is remembered across recompositions, so the same instance reaches
            // both NavHost and the route effect below.
            navigationController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // The navigation graph is rebuilt when any argument it captures has changed.
            boolean composedCached = (dirtyChanged2 & 29360128) == 8388608 | ((dirtyChanged1 & 14) == 4 | (dirtyChanged1 & 3670016) == 1048576
                    | (dirtyChanged1 & 896) == 256 | (dirtyChanged1 & 7168) == 2048 | (dirtyChanged1 & 57344) == 16384
                    | (dirtyChanged2 & 234881024) == 67108864 | (dirtyChanged3 & 14) == 4 | (dirtyChanged3 & 112) == 32
                    | (dirtyChanged3 & 896) == 256 | (dirtyChanged3 & 7168) == 2048 | (dirtyChanged3 & 57344) == 16384
                    | ((dirtyChanged1 & 112) == 32 || (dirtyChanged1 & 64) != 0 && composer.changedInstance(footer))
                    | (dirtyChanged1 & 234881024) == 67108864 | (dirtyChanged1 & 29360128) == 8388608
                    | (dirtyChanged1 & 1879048192) == 536870912 | (dirtyChanged2 & 14) == 4
                    | (dirtyChanged2 & 112) == 32 | (dirtyChanged2 & 896) == 256 | (dirtyChanged2 & 7168) == 2048
                    | (dirtyChanged2 & 1879048192) == 536870912 | composer.changedInstance(order) | (dirtyChanged2 & 57344) == 16384
                    | (dirtyChanged2 & 3670016) == 1048576)
                    | (dirtyChanged3 & 458752) == 131072;
            navGraphObj = composer.rememberedValue();
            // On first composition the slot still holds the empty marker, so the builder is
            // created even when no argument is flagged as changed.
            if (composedCached || navGraphObj == Composer.Companion.getEmpty()) {
                // The builder captures 25 values; route is not among them, so a route change alone
                // does not rebuild the graph.
                OrdersEntryPointKt$OrdersEntryPoint$2$1 orderChanged = new OrdersEntryPointKt$OrdersEntryPoint$2$1(header, onOrderClick, isLoading, isRefreshing, onBack, showSearch, onOpenCart, selectedIndex, onRouteChange, title, onClose, footer, onDelete, onEdit, onCancel, onSave, onRefresh, onRetry, onDismiss, isOffline, order, showFilters, onSelect, onChange, isTablet);
                composer.updateRememberedValue(orderChanged);
                navGraphObj = orderChanged;
            }
            // Starts the host at the "orderlist" destination and uses the remembered builder as
            // its graph; the null arguments leave the other options to NavHost's defaults.
            NavHostKt.NavHost(navigationController, "orderlist", null, null, null, null, null, null, null, null, (Function1) navGraphObj, composer, 48, 0, 1020);
            // The effect object is recreated when either the controller instance or route has
            // changed, so it does not keep an old controller.
            boolean changed = composer.changedInstance(navigationController) | ((dirtyChanged1 & 458752) == 131072 || (dirtyChanged1 & 262144) != 0 && composer.changedInstance(route));
            effect = composer.rememberedValue();
            if (changed || effect == Composer.Companion.getEmpty()) {
                effect = new OrdersEntryPointKt$OrdersEntryPoint$4$1(route, navigationController, null);
                composer.updateRememberedValue(effect);
            }
            // LaunchedEffect is keyed on route, so a new route cancels the running coroutine and
            // starts the remembered effect again; an unchanged route keeps the current one
            // running.
            EffectsKt.LaunchedEffect(route, (Function2) effect, composer, 0);
        } else {
            // Skipping keeps this group's previous output when the checks above find nothing
            // changed.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it, and then
        // no restart callback is registered.
        ScopeUpdateScope checksumValFinal = composer.endRestartGroup();
        if (checksumValFinal != null) {
            // The callback receives the caller's original changed1 to changed3 rather than the
            // dirty masks, so a later restart works out the changes again.
            checksumValFinal.updateScope(new OrderRouteInvoker(header, footer, isLoading, isRefreshing, onBack, route, onOrderClick, onEdit, onDelete, onCancel, onSave, onRefresh, onRetry, onDismiss, showFilters, order, onSelect, onChange, showSearch, isOffline, onOpenCart, selectedIndex, onRouteChange, title, onClose, isTablet, changed1, changed2, changed3));
        }
        return;
    }
}

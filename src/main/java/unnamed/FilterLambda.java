/*
 * Captures every argument of one OrderListEntry call so that the Compose runtime can later call
 * invoke to recompose that entry with the same values. invoke casts the composer, passes the
 * stored arguments in their original order along with the two saved change masks, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of the order list screen (OrderListEntry): recomposes it with the same arguments. */
public final class FilterLambda implements Function2 {
    public final Function2 ordersFor;
    public final Function1 onOrderClick;
    public final boolean isNetworkConnected;
    public final boolean isEditingAllowed;
    public final Function0 onMenuClick;
    public final boolean isEnabled;
    public final Function0 onRefresh;
    public final int refreshSignal;
    public final Function1 onSearchActive;
    public final String scannedBarcode;
    public final Function0 onScannedBarcodeConsumed;
    /**
     * The two change masks OrderListEntry received at the original call, replayed on each
     * recomposition.
     */
    public final int changed;
    public final int changed1;

    public FilterLambda(Function2 ordersFor, Function1 onOrderClick, boolean isNetworkConnected, boolean isEditingAllowed, Function0 onMenuClick, boolean isEnabled, Function0 onRefresh, int refreshSignal, Function1 onSearchActive, String scannedBarcode, Function0 onScannedBarcodeConsumed, int changed, int changed1) {
        this.ordersFor = ordersFor;
        this.onOrderClick = onOrderClick;
        this.isNetworkConnected = isNetworkConnected;
        this.isEditingAllowed = isEditingAllowed;
        this.onMenuClick = onMenuClick;
        this.isEnabled = isEnabled;
        this.onRefresh = onRefresh;
        this.refreshSignal = refreshSignal;
        this.onSearchActive = onSearchActive;
        this.scannedBarcode = scannedBarcode;
        this.onScannedBarcodeConsumed = onScannedBarcodeConsumed;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the first mask only, before both masks go through updateChangedFlags;
        // the second mask is passed on with no bit added.
        OrderComposablesKt.OrderListEntry(ordersFor, onOrderClick, isNetworkConnected, isEditingAllowed, onMenuClick, isEnabled, onRefresh, refreshSignal, onSearchActive, scannedBarcode, onScannedBarcodeConsumed, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}

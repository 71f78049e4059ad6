package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a function (kind 0: the add-product dialog's
 * promotion names, manual-discount flag, price, catalog key and scale connection; kind 6: the
 * purchase-limits screen's gauges and session): ObserverAdapter under the name these callers use.
 */
public final class LiveDataObserver extends ObserverAdapter {
    public LiveDataObserver(Function1 function, byte kind) {
        super(function, kind);
    }
}

package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a function (kind 0: the add-product dialog's
 * promotion names, manual-discount flag, price, catalog key and scale connection; kind 6: the
 * purchase-limits screen's gauges and session).
 */
public final class LiveDataObserver implements Observer<Object> {
    public final Function1 function;
    public final byte kind;

    public LiveDataObserver(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        function.invoke(value);
    }
}

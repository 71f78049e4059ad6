package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a function (kind 0: the list bindings' adapter step). */
public final class ListObserver implements Observer<Object> {
    public final Function1 callback;
    public final byte kind;

    public ListObserver(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        callback.invoke(value);
    }
}

package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that hands each value to a function (kind 1: the payment selection's
 * show-back flag, handed to CaptureDispatcher kind 26).
 */
public class ObserverAdapter implements Observer<Object> {
    public final Function1 function;
    public final byte kind;

    public ObserverAdapter(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        function.invoke(value);
    }
}

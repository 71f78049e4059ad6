/*
 * Function1 whose type byte selects between two behaviours over the same state and callback.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextFieldValueCallback implements Function1 {
    public final byte type;
    public final androidx.compose.foundation.text.r state;
    public final Function1 callback;

    public TextFieldValueCallback(androidx.compose.foundation.text.r state, Function1 callback, byte type) {
        this.type = type;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        byte type = this.type;
        Function1 callback = this.callback;
        androidx.compose.foundation.text.r state = this.state;
        switch (type) {
            // Type 0 passes the incoming TextSource to state.a.setValue and then to the callback,
            // skipping either one that is null, and returns Unit.
            case 0: {
                TextSource textSource = (TextSource) value;
                if (state != null) {
                    state.a.setValue(textSource);
                }
                if (callback != null) {
                    callback.invoke(textSource);
                }
                return Unit.INSTANCE;
            }
            default: {
                InteractionEvent event = (InteractionEvent) value;
                // Any other type adds the callback to state.c and returns a DisposableAction over
                // the same state and callback. state must be non-null on this path.
                state.c.add(callback);
                return new DisposableAction(state, callback, (byte) 8);
            }
        }
    }
}

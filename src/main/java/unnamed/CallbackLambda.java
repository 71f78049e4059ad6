package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that calls the caller's callback (the receipt summary's print-labels button, kind 13, and
 * reprint-payment-receipts button, kind 12).
 */
public final class CallbackLambda implements Function0 {
    public final Function0 callback;
    public final byte kind;

    public CallbackLambda(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A payment row's click: hands its payment to the callback (the payment to allocate the refund to). */
public final class PaymentClickHandler implements Function0 {
    public final Function1 callback;
    public final Object payment;
    public final byte kind;

    public PaymentClickHandler(Function1 callback, Object payment, byte kind) {
        this.callback = callback;
        this.payment = payment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke(payment);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callbacks that share one class, told apart by kind. Kind 13 is the sale invoice
 * panel's second remembered callback (ViewSaleInvoiceLambda); nothing in the tree says what it does
 * with its argument, so it does nothing. Other kinds (Defaults9's 16) are not written: nothing on
 * the app's path invokes them.
 */
public final class TaggedCodec implements Function1<Object, Object> {
    public final byte kind;

    public TaggedCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 13:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("TaggedCodec kind " + this.kind + " is not written");
        }
    }
}

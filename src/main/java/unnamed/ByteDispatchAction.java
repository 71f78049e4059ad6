/*
 * Callback that, whatever its kind byte, applies CommonUtils3's default options to the stored
 * JobHandle and returns Unit.
 */
package unnamed;
import kotlin.Unit;

public final class ByteDispatchAction implements g74 {
    public final byte kind;
    public final JobHandle target;

    public ByteDispatchAction(JobHandle target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // All four branches, including default for any unlisted kind, run the same code, so kind
        // does not change the outcome.
        switch (this.kind) {
            case 0: {
                // The cast fails with ClassCastException when the argument is not an
                // ImeActionHandler; null passes the cast.
                ImeActionHandler handler = (ImeActionHandler) obj;
                CommonUtils3.applyDefaultOptions(this.target);
                return Unit.INSTANCE;
            }
            case 1: {
                ImeActionHandler handler2 = (ImeActionHandler) obj;
                CommonUtils3.applyDefaultOptions(this.target);
                return Unit.INSTANCE;
            }
            case 2: {
                ImeActionHandler handler3 = (ImeActionHandler) obj;
                CommonUtils3.applyDefaultOptions(this.target);
                return Unit.INSTANCE;
            }
            default: {
                ImeActionHandler handler4 = (ImeActionHandler) obj;
                CommonUtils3.applyDefaultOptions(this.target);
                return Unit.INSTANCE;
            }
        }
    }
}

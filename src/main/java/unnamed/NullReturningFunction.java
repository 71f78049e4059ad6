/*
 * One shared Function0 instance whose invoke reads no state and always returns null.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class NullReturningFunction implements Function0 {
    public static final NullReturningFunction INSTANCE;

    @Override
    public final Object invoke() {
        return null;
    }

    static {
        INSTANCE = new NullReturningFunction();
    }
}

/*
 * Shared Function1 that unboxes its argument as a Number, discards the value and returns null. A
 * non-Number argument throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class NoOpFunction implements Function1 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return null;
    }
}

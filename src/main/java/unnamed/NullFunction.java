/*
 * Single-argument function that ignores its input and always returns null. INSTANCE is the shared
 * copy.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class NullFunction implements Function1 {
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Object invoke(Object o) {
        return null;
    }
}

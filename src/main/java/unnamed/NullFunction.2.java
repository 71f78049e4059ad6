package unnamed;
import kotlin.jvm.functions.Function1;

/**
 * Function that returns null for any argument.
 */
public final class NullFunction implements Function1 {
    /**
     * It is stateless, so one shared instance serves every caller.
     */
    public static final NullFunction INSTANCE = new NullFunction();

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}

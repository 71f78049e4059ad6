/*
 * One shared Function1 that casts its argument to FloatArrayHolder, throwing ClassCastException
 * for other types, and returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpFloatArrayFunction implements Function1 {
    public static final NoOpFloatArrayFunction instance = new NoOpFloatArrayFunction();

    @Override
    public final Object invoke(Object obj) {
        float[] values = ((FloatArrayHolder) obj).values;
        return Unit.INSTANCE;
    }
}

/*
 * Final class whose only member is a constructor that takes a Function0.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class ValueHolder2 {
    public ValueHolder2(Function0 function) {
    }
}

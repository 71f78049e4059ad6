/*
 * Final subclass that passes its Function0 argument unchanged to its superclass constructor.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class ComposeScopeWrapper extends androidx.compose.runtime.e {
    public ComposeScopeWrapper(Function0 invalidate) {
        super(invalidate);
    }
}

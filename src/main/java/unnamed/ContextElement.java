/*
 * Single-element modifier chain that wraps a PowerOffTimeoutCallback: fold and any apply the given
 * function to this element alone, get returns this element for any key, and plus appends another
 * modifier through CommonUtils2.andThen.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements ScopeElement {
    public final PowerOffTimeoutCallback delegate;

    public ContextElement(PowerOffTimeoutCallback coroutineContext) {
        this.delegate = coroutineContext;
    }

    @Override
    public final Object fold(Object object, Function2 function2) {
        return function2.invoke(object, this);
    }

    @Override
    public final Object get(ScreenDensity density, Object object) {
        return this;
    }

    @Override
    public final boolean any(Function1 function1) {
        // A null result from the predicate throws NullPointerException when it is unboxed.
        return (Boolean)function1.invoke((Object)this);
    }

    @Override
    public final Modifier plus(Modifier other) {
        return CommonUtils2.andThen(this, other);
    }
}

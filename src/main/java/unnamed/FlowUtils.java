/*
 * Holds a shared AtomicInteger that starts at zero, and a helper that appends a
 * CallbackModifierElement, built from the flag and callback, after the given Compose Modifier's
 * existing elements.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class FlowUtils {
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final Modifier wrapCollection(Modifier modifier2, boolean z, Function1 function1) {
        return modifier2.then(new CallbackModifierElement(z, function1));
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class FlowUtils {
    public static final AtomicInteger counter = new AtomicInteger(0);

    /**
     * The callback element is appended after the given modifier, so the existing chain keeps its
     * place.
     */
    public static final Modifier2 wrapCollection(Modifier2 modifier2, boolean z, Function1 function1) {
        return modifier2.then(new CallbackModifierElement(z, function1));
    }
}

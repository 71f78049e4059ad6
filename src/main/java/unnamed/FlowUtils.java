package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlowUtils {
    public static final AtomicInteger counter = new AtomicInteger(0);

    /**
     * The callback element is appended after the given modifier, so the existing chain keeps its
     * place.
     */
    public static final Modifier2 wrapCollection(Modifier2 modifier2, boolean z, OneArgFunction function1) {
        return modifier2.then(new CallbackModifierElement(z, function1));
    }
}

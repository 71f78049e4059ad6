/*
 * Compose restart lambda that renders its content function again through DecimalConverter.render,
 * using the stored change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposeRecomposer implements ComposableFunction {
    public final byte changed;
    public final Function0 content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeState = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on before the flags go to mixBits.
        DecimalConverter.render(this.content, composeState, ComposeUtilsKt.mixBits(this.changed | 1));
        return Unit.INSTANCE;
    }

    public ComposeRecomposer(int i, Function0 noArgFunction) {
        this.content = noArgFunction;
        // The flags are kept as a byte, so only the low eight bits survive.
        this.changed = (byte) i;
    }
}

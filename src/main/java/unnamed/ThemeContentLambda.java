/*
 * Stores every argument of one call to androidx.compose.material3.a.d and repeats that call when
 * invoked with a Composer, returning Unit. The original change flags and index travel with it, so
 * each invocation passes the same values apart from the composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemeContentLambda implements Function2 {
    public final ColorGroup typography;
    public final LayoutState2 colors;
    public final ComposeLambda4 content;
    /**
     * Change flags from the original call; invoke ORs in 1 and passes the result through
     * ComposeUtilsKt.mixBits before forwarding it.
     */
    public final int changed;
    public final ModifierHolder layout;
    public final Function0 rememberedItem;
    public final Modifier modifier;
    /**
     * Narrowed from int in the constructor, so values outside -32768..32767 wrap.
     */
    public final short index;
    public final boolean state;

    public ThemeContentLambda(Function0 rememberedItem, Modifier modifier, boolean state, LayoutState2 colors, ColorGroup typography, ModifierHolder layout, ComposeLambda4 content, int changed, int index) {
        this.rememberedItem = rememberedItem;
        this.modifier = modifier;
        this.state = state;
        this.index = (short) index;
        this.colors = colors;
        this.typography = typography;
        this.content = content;
        this.layout = layout;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int j = ComposeUtilsKt.mixBits(this.changed | 1);
        androidx.compose.material3.a.d(this.rememberedItem, this.modifier, this.state, this.colors, this.typography, this.layout, this.content, composer, j, this.index);
        return Unit.INSTANCE;
    }
}

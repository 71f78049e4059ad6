/*
 * Captures the arguments of a dropdown section so a composer can render it later as a two-argument
 * function. Each invoke passes the stored label, description, action, modifier and enabled and
 * visible flags to DropdownSection, together with the supplied composer and a fixed flag word.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableInvoker3 implements Function2 {
    public final String label;
    public final String description;
    public final Function1 action;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean visible;

    public ComposableInvoker3(String dependency1, String dependency2, Function1 dependency3, Modifier dependency4, boolean dependency5, boolean dependency6, int resourceId) {
        label = dependency1;
        description = dependency2;
        action = dependency3;
        modifier = dependency4;
        enabled = dependency5;
        visible = dependency6;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int flags;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The second argument is only touched as a null check; the flags passed on always come
        // from mixBits(1), whatever that argument holds.
        flags = ComposeUtilsKt.mixBits(1);
        DropdownSectionKt.DropdownSection(label, description, action, modifier, enabled, visible, composer, flags);
        return Unit.INSTANCE;
    }
}

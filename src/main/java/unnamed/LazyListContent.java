/*
 * Captures eleven arguments at construction. Each time it is invoked with a Composer, it forwards
 * them with that Composer to the static call a.a and then returns Unit. Both integer flag fields
 * go through ComposeUtilsKt.mixBits first, and the changed flags have their lowest bit forced on.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Restart lambda that re-invokes the lazy list composable with its captured arguments.
 */
public final class LazyListContent implements Function2 {

    public final int $$changed;

    public final int $$default;

    public final HorizontalAlignment contentPadding;

    public final androidx.compose.foundation.c overscrollEffect;

    public final Modifier modifier;

    public final boolean userScrollEnabled;

    public final Function1 content;

    public final VerticalArrangement verticalArrangement;

    public final androidx.compose.foundation.lazy.b itemProvider;

    public final Modifier lazyListState;

    public final MeasurePolicy measurePolicy;

    public LazyListContent(int $changed, int $default, HorizontalAlignment contentPadding, VerticalArrangement verticalArrangement, Modifier modifier, Function1 content, Modifier lazyListState, MeasurePolicy measurePolicy, androidx.compose.foundation.c overscrollEffect, androidx.compose.foundation.lazy.b itemProvider, boolean userScrollEnabled) {
        this.lazyListState = lazyListState;
        this.itemProvider = itemProvider;
        this.measurePolicy = measurePolicy;
        this.modifier = modifier;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.content = content;
        // Both flag values are stored as given; any adjustment happens only in invoke.
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object $composer, java.lang.Object $changed) {
        Composer composer = (Composer) $composer;
        ((java.lang.Integer) $changed).getClass();
        // The argument order here differs from both the constructor and the field order, so any
        // reordering must keep each value in its slot. For example, a stored $$changed of 4
        // becomes 4|1 = 5 before mixBits.
        androidx.compose.foundation.lazy.a.a(ComposeUtilsKt.mixBits(this.$$changed | 1), ComposeUtilsKt.mixBits(this.$$default), contentPadding, verticalArrangement, composer, modifier, content, lazyListState, measurePolicy, overscrollEffect, itemProvider, userScrollEnabled);
        return Unit.INSTANCE;
    }
}

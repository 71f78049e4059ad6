/*
 * Captures the arguments of a LazyListContainer call so the call can run again as a two-argument
 * function. invoke takes a Composer and an Integer and calls ComposeHelpers2.LazyListContainer
 * with every captured object field and reverseLayout. It passes the full itemCountFull and the
 * changed bits run through mixBits, rather than the truncated short copies.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LazyListComposableLambda implements Function2
{
    public final Modifier stateHolder;
    public final androidx.compose.foundation.lazy.b itemScope;
    public final ModifierHolder measurePolicy;
    public final VerticalArrangement modifierSet;
    public final HorizontalAlignment alignment;
    public final FlingHandler flingBehavior;
    public final boolean reverseLayout;
    public final androidx.compose.foundation.c overscrollEffect;
    public final Function1 orientationSettings;
    public final short changedBits;
    public final short itemCount;
    private final int changedBitsFull;
    private final int itemCountFull;
    
    public LazyListComposableLambda(final int changedBits, final int itemCount, final HorizontalAlignment alignment, final VerticalArrangement modifierSet, final FlingHandler flingBehavior, final Function1 orientationSettings, final Modifier stateHolder, final ModifierHolder measurePolicy, final androidx.compose.foundation.c overscrollEffect, final androidx.compose.foundation.lazy.b itemScope, final boolean reverseLayout) {
        super();
        // Constructor parameters arrive in a different order from the fields, with changedBits and
        // itemCount first.
        this.stateHolder = stateHolder;
        this.itemScope = itemScope;
        this.measurePolicy = measurePolicy;
        this.modifierSet = modifierSet;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.overscrollEffect = overscrollEffect;
        this.orientationSettings = orientationSettings;
        // The short fields keep only the low 16 bits; the full values are kept separately.
        this.changedBits = (short)changedBits;
        this.itemCount = (short)itemCount;
        this.changedBitsFull = changedBits;
        this.itemCountFull = itemCount;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer valueChecker = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        final HorizontalAlignment alignment = this.alignment;
        final VerticalArrangement modifierSet = this.modifierSet;
        // The lowest bit of changedBitsFull is set before mixBits, so a value of 6 is passed as 7
        // and a value of 7 stays 7.
        ComposeHelpers2.LazyListContainer(ComposeUtilsKt.mixBits((this.changedBitsFull | 0x1)), this.itemCountFull, alignment, modifierSet, valueChecker, this.flingBehavior, this.orientationSettings, this.stateHolder, this.measurePolicy, this.overscrollEffect, this.itemScope, this.reverseLayout);
        // Each call returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}

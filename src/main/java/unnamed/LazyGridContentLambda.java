/*
 * Calls the lazy grid composable androidx.compose.foundation.lazy.grid.a.a with the grid state,
 * providers, padding, arrangements and item content captured at construction. Compose invokes it
 * as a Function2 with a Composer and an Integer. The stored changed and default flag words pass
 * through ComposeUtilsKt.mixBits before each call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LazyGridContentLambda implements Function2 {

    /**
     * Bit flags supplied at construction and transformed by mixBits on every invocation, never
     * modified in place.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final GridStateHolder state;
    public final androidx.compose.foundation.lazy.grid.b itemProvider;
    public final PositionState layoutInfo;
    public final ModifierHolder scrollState;
    public final GridSizeProvider sizeProvider;
    public final boolean isVertical;
    public final androidx.compose.foundation.c contentPadding;
    public final VerticalArrangement arrangement;
    public final ArrangementSpec verticalArrangement;
    public final Function1 itemContent;

    /**
     * Parameter names differ from field names: horizontalArrangement goes to arrangement, and
     * arrangement goes to verticalArrangement. Follow the assignments, not the names.
     */
    public LazyGridContentLambda(
        GridStateHolder gridState,
        androidx.compose.foundation.lazy.grid.b provider,
        PositionState positionState,
        ModifierHolder modifierHolder,
        GridSizeProvider gridSizeProvider,
        boolean vertical,
        androidx.compose.foundation.c padding,
        VerticalArrangement horizontalArrangement,
        ArrangementSpec arrangement,
        Function1 content,
        int changed,
        int defaults
    ) {
        this.state = gridState;
        this.itemProvider = provider;
        this.layoutInfo = positionState;
        this.scrollState = modifierHolder;
        this.sizeProvider = gridSizeProvider;
        this.isVertical = vertical;
        this.contentPadding = padding;
        this.arrangement = horizontalArrangement;
        this.verticalArrangement = arrangement;
        this.itemContent = content;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer. The Integer's getClass() call only enforces non-null
        // and throws NullPointerException for null; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit of the changed flags before mixing. The default flags are
        // mixed unchanged.
        int changed = ComposeUtilsKt.mixBits(this.changedFlags | 1);
        int defaults = ComposeUtilsKt.mixBits(this.defaultFlags);
        androidx.compose.foundation.lazy.grid.a.a(this.state, this.itemProvider, this.layoutInfo, this.scrollState, this.sizeProvider, this.isVertical, this.contentPadding, this.arrangement, this.verticalArrangement, this.itemContent, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Holds every argument of an OrderPrintUtils.ProgressBox call so the same call can be replayed
 * later. When invoked with a Composer and an Integer, it calls ProgressBox again with the stored
 * values and that Composer. The stored change flags have their lowest bit set and pass through
 * ComposeUtilsKt.mixBits before being handed on. The result is always Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeContentLambda implements Function2 {

    public final Function0 state;
    public final Modifier shape;
    public final boolean enabled;
    public final LayoutState2 colors;
    public final long startOffset;
    public final long endOffset;
    public final BackgroundStyle background;
    public final float alpha;
    public final EventMarker contentStyle;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * These are the change flags from the first call, not from the replay. For example, 6 becomes
     * 7 before mixBits.
     */
    public final int changedFlags;

    public ComposeContentLambda(
            Function0 state,
            Modifier shape,
            boolean enabled,
            LayoutState2 colors,
            long startOffset,
            long endOffset,
            BackgroundStyle background,
            float alpha,
            EventMarker contentStyle,
            androidx.compose.runtime.internal.ComposableLambda content,
            int changedFlags
    ) {
        this.state = state;
        this.shape = shape;
        this.enabled = enabled;
        this.colors = colors;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.background = background;
        this.alpha = alpha;
        this.contentStyle = contentStyle;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = ComposeUtilsKt.mixBits(this.changedFlags | 1);
        OrderPrintUtils.ProgressBox(
                this.state,
                this.shape,
                this.enabled,
                this.colors,
                this.startOffset,
                this.endOffset,
                this.background,
                this.alpha,
                this.contentStyle,
                this.content,
                composer,
                updatedFlags
        );
        return Unit.INSTANCE;
    }
}

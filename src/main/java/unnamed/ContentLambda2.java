/*
 * Two-argument composable lambda that forwards its captured enabled flag, content, modifier and
 * two long offsets, together with the given composer, to rq8.b. The second argument is only cast
 * to Integer, and the flags that rq8.b receives always come from ComposeUtilsKt.mixBits(65).
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentLambda2 implements kotlin.jvm.functions.Function2
{
    public final boolean enabled;
    public final sq8 content;
    public final Modifier modifier;
    public final long startOffset;
    public final long endOffset;

    public ContentLambda2(boolean enabled, sq8 content, Modifier modifier, long topOffset, long bottomOffset, int flags) {
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.startOffset = topOffset;
        this.endOffset = bottomOffset;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        Composer composeState2 = (Composer) composable;
        ((Integer) changed).getClass();
        // The input is fixed, so every invocation passes the same flag value.
        int i = ComposeUtilsKt.mixBits(65);
        rq8.b(this.enabled, this.content, this.modifier, this.startOffset, this.endOffset, composeState2, i);
        return Unit.INSTANCE;
    }
}

/*
 * Compose lambda that draws OrderPrintUtils.GradientBox from the stored modifier, style, two long
 * values and content, always returning Unit. The changed argument is ignored; instead a flag value
 * from mixBits(1572865) is passed on every call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextFieldContent2 implements Function2 {
    public final Modifier modifier;
    public final LayoutState2 style;
    /**
     * Both long fields are passed to GradientBox unchanged, in the same order.
     */
    public final long contentDescription;
    public final long backgroundColor;
    public final androidx.compose.runtime.internal.a content;

    public TextFieldContent2(Modifier modifier, LayoutState2 style, long contentDescription, long backgroundColor,
            androidx.compose.runtime.internal.a content, int baseline) {
        this.modifier = modifier;
        this.style = style;
        this.contentDescription = contentDescription;
        this.backgroundColor = backgroundColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int b = ComposeUtilsKt.mixBits(1572865);
        Composer composer = (Composer)composerArg;
        // The composer argument is cast to Composer, so it must be one, or the call throws
        // ClassCastException.
        OrderPrintUtils.GradientBox(modifier, style, contentDescription, backgroundColor, content, composer, b);
        return Unit.INSTANCE;
    }
}

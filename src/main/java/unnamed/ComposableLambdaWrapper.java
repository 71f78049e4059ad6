/*
 * Captures the arguments of one render call so it can be replayed later as a two-argument
 * function. Each invocation takes the composer from the first argument and requires the second to
 * be an Integer. It then calls render on the stored state object with every captured value in
 * constructor order, followed by the composer and the stored flags with bit 0 forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambdaWrapper implements Function2 {
    public final FieldLayout state;
    public final String title;
    public final Function2 content;
    public final boolean enabled;
    public final TextFieldProvider shape;
    public final ColorSet colors;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final LayoutState2 textStyle;
    public final DensityValue density;
    public final ModifierHolder mode;
    public final androidx.compose.runtime.internal.a lambdaContent;
    /**
     * Raw flag bits. invoke ORs in 1 before passing them through mixBits, so bit 0 is always set
     * on replay.
     */
    public final int flags;


    public ComposableLambdaWrapper(FieldLayout state, String title, Function2 content,
                                   boolean enabled, TextFieldProvider shape, ColorSet colors, Function2 leadingIcon,
                                   Function2 trailingIcon, LayoutState2 textStyle, DensityValue density,
                                   ModifierHolder mode, androidx.compose.runtime.internal.a lambdaContent, int flags) {
        this.state = state;
        this.title = title;
        this.content = content;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.density = density;
        this.mode = mode;
        this.lambdaContent = lambdaContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object bits) {
        ((Integer) bits).getClass();
        FieldLayout state = FieldLayout.INSTANCE;
        this.state.render(this.title, this.content, this.enabled, this.shape, this.colors, this.leadingIcon, this.trailingIcon,
                this.textStyle, this.density, this.mode, this.lambdaContent, (Composer) composer,
                ComposeUtilsKt.mixBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}

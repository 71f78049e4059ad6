/*
 * Composable lambda that resolves a string resource and draws it with Text2.show, using the stored
 * modifier, the two long values and the solidIcons style. It skips the work when the composer
 * allows.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LocalizedText implements Function2 {
    public final int textResId;
    public final Modifier textStyle;
    public final long color;
    public final long background;

    /**
     * Parameter order differs from field order: the modifier comes last here.
     */
    public LocalizedText(int textResId, long color, long background, Modifier textStyle) {
        this.textResId = textResId;
        this.textStyle = textStyle;
        this.color = color;
        this.background = background;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Low two bits equal to 2 mean the caller reported no change. For example, 2 lets the
        // group skip, while 3 forces execution through bit 0.
        boolean canSkip = ((Integer) second & 0x3) == 2;
        if (((RecordingComposer) composer).shouldExecute(((Integer)second).intValue() & 1, !canSkip)) {
            boolean colorKey = ComposerKt.isTraceInProgress();

            String text = CartLineAccessor.stringResource(composer, this.textResId);
            IconResource style = TypographyTokens.solidIcons;

            IntBox.Companion.getClass();
            byte softWrap = IntBox.DEFAULT_VALUE;


            IntBox imeAction = new IntBox(softWrap);
            Text2.show(text, this.textStyle, this.color, this.background, null,
                    null, style, 0L, null, imeAction, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 260968);
        }
        else ((RecordingComposer) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

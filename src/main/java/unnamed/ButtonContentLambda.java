/*
 * Compose content lambda that picks enabled or disabled colors for the content, leading icon and
 * trailing icon. It then forwards those colors, the captured content, icons, stroke width and
 * holders to a single composable call. When the composer reports nothing changed, it skips the
 * group instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final StateColors $colors;
    public final boolean $enabled;
    public final androidx.compose.runtime.internal.a $content;
    public final TextStyleHolder $shape;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final float $strokeWidth;
    public final ModifierHolder $textStyle;

    public ButtonContentLambda(StateColors colors, boolean enabled, androidx.compose.runtime.internal.a content, TextStyleHolder shape, Function2 leadingIcon, Function2 trailingIcon, float strokeWidth, ModifierHolder textStyle) {
        this.$colors = colors;
        this.$enabled = enabled;
        this.$content = content;
        this.$shape = shape;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$strokeWidth = strokeWidth;
        this.$textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        Composer valueChecker = (Composer) composer;
        int changed = ((Number) arg).intValue();
        // The low two bits of changed equal 2 when the caller reports no change, so changed = 2
        // gives shouldRun false, while changed = 3 gives shouldRun true with forceFlag 1.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerKt3 composerState = (ComposerKt3) valueChecker;
        // shouldExecute decides from both flags; the skip branch still calls skipToGroupEnd so the
        // composer's group structure stays balanced.
        if (composerState.shouldExecute(forceFlag, shouldRun)) {
            CompositionLocalHolder colorsLocal = ColorDefaults.localColors;
            StateColors colors = this.$colors;
            long contentColor;
            // Each of the three colors falls back on its own to its disabled variant when $enabled
            // is false.
            if (this.$enabled) {
                contentColor = colors.contentColor;
            } else {
                contentColor = colors.disabledContentColor;
            }
            long leadingIconColor = colors.leadingIconColor;
            if (!this.$enabled) {
                leadingIconColor = colors.disabledLeadingIconColor;
            }
            long trailingIconColor = colors.trailingIconColor;
            if (!this.$enabled) {
                trailingIconColor = colors.disabledTrailingIconColor;
            }
            androidx.compose.runtime.internal.a content = this.$content;
            TextStyleHolder shape = this.$shape;
            Function2 leadingIcon = this.$leadingIcon;
            Function2 trailingIcon = this.$trailingIcon;
            ModifierHolder textStyle = this.$textStyle;
            androidx.compose.material3.b.a(content, shape, contentColor, leadingIcon, trailingIcon, leadingIconColor, trailingIconColor, this.$strokeWidth, textStyle, composerState, 0);
        } else {
            composerState.skipToGroupEnd();
        }
        return ypb.a;
    }
}

package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import net.elrozo.compose.R;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Compose lambda that draws one of three layouts, chosen by variant. Variants 0 and 1 hand off to
 * layout composables; any other value draws a column holding a label row with an optional icon.
 */
public final class IconLabelContent implements Function2 {
    // Selects which composable this lambda renders
    public final byte variant;
    // Changed flags for the layout variants, label string resource for the label variant
    public final int flags;
    public final Modifier modifier;
    public final boolean showIcon;

    /**
     * Always builds the label variant (2). In that variant flags holds a string resource id, not
     * changed bits.
     */
    public IconLabelContent(int flags, boolean showIcon, Modifier modifier) {
        variant = 2;
        this.flags = flags;
        this.showIcon = showIcon;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Modifier modifier = this.modifier;
        // Passed as an int because the layout composables take showIcon in that form.
        int showIcon = this.showIcon ? 1 : 0;
        int flags = this.flags;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Bit 0 is set on flags before they are handed on.
                    OrderComposablesKt.RefundIconLayout(modifier, composer, ComposeUtilsKt.mixBits(flags | 1), showIcon);
                    return Unit.INSTANCE;
                }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * General constructor for any variant. A non-zero showIcon means true.
     */
    public IconLabelContent(Modifier modifier, int flags, int showIcon, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.flags = flags;
        this.showIcon = showIcon != 0;
    }
}

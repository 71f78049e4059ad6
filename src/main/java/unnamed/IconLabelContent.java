/*
 * A composable lambda whose variant selects one of two bodies. Variant 0 delegates to
 * RefundIconLayout with the modifier and icon flag. Variant 2 lays out a column holding a 14-unit
 * spacer, a row with an uppercased label and an optional icon glyph, and an 8-unit spacer. Any
 * other variant, including 1, throws NoWhenBranchMatchedException. The three-argument constructor
 * always produces variant 2; the four-argument one lets the caller choose.
 */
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

public final class IconLabelContent implements Function2 {
    // Selects which composable this lambda renders
    public final byte variant;
    // Changed flags for the layout variants, label string resource for the label variant
    public final int flags;
    public final Modifier modifier;
    public final boolean showIcon;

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
        // showIcon is turned back into 0 or 1 because RefundIconLayout takes an int and variant 2
        // tests it against 0.
        int showIcon = this.showIcon ? 1 : 0;
        int flags = this.flags;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // flags | 1 sets bit 0 before the value is passed on; under Compose's changed
                    // convention, that bit forces the callee to run instead of skipping.
                    OrderComposablesKt.RefundIconLayout(modifier, composer, ComposeUtilsKt.mixBits(flags | 1), showIcon);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int changed = (Integer) changedArg;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    // Skips only when the low two bits of changed equal 2 and bit 0 is clear. For
                    // example, changed 2 skips, while 3 runs.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // Opens the column node; the final endNode closes it, after the row's own
                        // endNode.
                        NodeUpdater.startLayoutNode(composer, ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0), emptyModifier);
                        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 14.0F));
                        NodeUpdater.startLayoutNode(composer, RowPolicies.rowMeasurePolicy(Arrangements.Start, Alignments.CenterVertically, composer, 0), emptyModifier);
                        // Locale.ROOT keeps uppercasing independent of the device locale, so rules
                        // such as Turkish dotted i do not alter the label.
                        String label = StringResources.stringResource(composer, flags).toUpperCase(Locale.ROOT);
                        long labelColor = ColorHelpers.colorResource(composer, R.color.text_secondary);
                        TextComponents.text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, PosTheme.getTypography(composer).getBodySmall(), composer, 0, 0, 131066);
                        if (showIcon != 0) {
                            // Both branches open and close a replace group with distinct keys, so
                            // the composer can tell the icon and no-icon layouts apart when
                            // showIcon flips.
                            composer.startReplaceGroup(1171396713);
                            // Drawn in the icon font at 12sp in the theme accent color, 3dp after the label.
                            TextComponents.text("\uf069", PaddingModifiers.paddingWithDefaults(this.modifier, 3.0F, 0.0F, 0.0F, 0.0F, 14), PosTheme.getColors(composer).accent, TextUnits.sp(12), null, null,
                                    IconFonts.solid, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 261992);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1171700389);
                            composer.endReplaceGroup();
                        }
                        // Closes the row; the later endNode closes the column, so the two
                        // start/end pairs must stay nested in this order.
                        composer.endNode();
                        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public IconLabelContent(Modifier modifier, int flags, int showIcon, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.flags = flags;
        this.showIcon = showIcon != 0;
    }
}

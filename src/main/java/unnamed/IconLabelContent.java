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
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    IconLayoutsKt.IconLayout(modifier, composer, ComposeUtilsKt.mixBits(flags | 1), showIcon);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Work may be skipped only when the low two bits are exactly 2; bit 0 is
                    // passed as the force flag.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerValue;
                    boolean execute = composer.shouldExecute(forceFlag, shouldRender);
                    NodeApplier applier = composer.getApplier();
                    if (execute) {
                        boolean colorKey = ComposerKt.isTraceInProgress();
                        EmptyModifier emptyModifier = Modifier.Companion;
                        Arrangements.INSTANCE.getClass();
                        VerticalArrangement top = Arrangements.TOP;
                        Alignment3.INSTANCE.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(top, Alignment2.START, composer, 0);
                        long columnKey = composer.getCompositeKeyHashCode();
                        // Folds the 64-bit compound key into an int by XOR of its halves, e.g.
                        // 0x0000000100000002 gives 3.
                        int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposeFunctionUtils.materializeModifier(composer, emptyModifier);
                        androidx.compose.ui.node.a nodeCompanion = ComposeCompanion.COMPANION;
                        nodeCompanion.getClass();
                        PlatformValueProvider constructor = androidx.compose.ui.node.a.b;
                        // A node cannot be emitted without an applier. invalidApplier is expected
                        // to throw, and the throw stops the code from running on.
                        if (applier == null) {
                            OrderComposablesKt.invalidApplier();
                            throw null;
                        }
                        // On the first composition a node is created; on recomposition the
                        // existing one is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaters.applyPolicyAndLocals(nodeCompanion, composer, columnPolicy, composer, columnLocals);
                        // The key hash and modifier are set after the policy and locals.
                        ContentHelpers.set(composer, ComposeSupport.keyHashSetter(nodeCompanion, composer, columnKeyHash, composer), columnModifier);
                        ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                        DpUnit defaultDp = DpDefaults.DEFAULT;
                        // 14dp gap above the label row; a matching 8dp gap follows it below.
                        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 14.0F));
                        RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, Alignment2.CENTER_VERTICALLY, composer, 0);
                        long rowKey = composer.getCompositeKeyHashCode();
                        int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposeFunctionUtils.materializeModifier(composer, emptyModifier);
                        if (applier == null) {
                            OrderComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaters.applyPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, rowLocals);
                        ContentHelpers.set(composer, ComposeSupport.keyHashSetter(nodeCompanion, composer, rowKeyHash, composer), rowModifier);
                        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                        // Locale.ROOT keeps the upper-casing the same on every device locale.
                        String label = ComposeSupport.stringResource(composer, flags).toUpperCase(Locale.ROOT);
                        label.getClass();
                        long labelColor = ResourceColors.colorResource(composer, R.color.text_secondary);
                        ThemeAccess.INSTANCE.getClass();
                        TextComposables.text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).captionStyle, composer, 0, 0,
                                131066);
                        if (showIcon != 0) {
                            // Each branch opens its own replace group with its own key, so the
                            // composer can tell which branch ran last time. The else branch opens
                            // an empty group to keep the group structure matched.
                            composer.startReplaceGroup(1171396713);
                            FontFamilyRef iconFont = IconFonts.ICON_FONT;
                            long iconColor = ThemeAccess.colors(composer).accentColor;
                            // Drawn in the icon font at 12sp in the theme accent color. Only the
                            // first padding value (3dp) is non-zero.
                            TextComposables.text("\uf069", PaddingModifiers.padding(this.modifier, 3.0F, 0.0F, 0.0F, 0.0F, 14), iconColor, TextUnits.sp(12), null, null, iconFont,
                                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 261992);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1171700389);
                            composer.end(false);
                        }
                        // Closes the row node; the next end(true) closes the column.
                        composer.endNode();
                        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
                        composer.endNode();
                    } else {
                        // Inputs are unchanged, so the composer keeps the previous output.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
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

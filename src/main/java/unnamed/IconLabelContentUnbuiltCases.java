/*
 * Draws one of two composable contents, chosen by the byte variant. Variant 1 hands the modifier,
 * composer, showIcon and the flags (lowest bit set) to IconLayoutsKt.IconLayout. Every other value
 * draws a column: a 14 dp spacer, then a row holding a label and an optional glyph, then an 8 dp
 * spacer. The label is the string resource whose id is flags, upper-cased and drawn in the
 * secondary text colour with the caption style. Nodes are opened and closed in strict nesting
 * order on the composer that is passed in.
 */
package unnamed;

// Out of the build: the variants of IconLabelContent that nothing constructs (only variant 0, the restart of
// OrderComposablesKt.RefundIconLayout, is built): variant 1 (IconLayoutsKt.IconLayout, which exists nowhere) and the label
// variant (the former default: a column with an upper-cased label and an optional icon). Moved here whole with their
// lines unchanged. IconLabelContent draws the label variant again in its case 2 through the layout bridges.
final class IconLabelContentUnbuiltCases {
    /**
     * The composer and the change mask arrive untyped and are cast here. Both branches return
     * Unit.INSTANCE.
     */
    final Object invoke(Object composerArg, Object changedArg, byte variant, Modifier modifier, int showIcon, int flags) {
        switch (variant) {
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
                    // The content is skipped only when the low two bits of changed equal 2 and no
                    // force bit is set. For example, changed 6 gives 6 & 3 = 2, so it may skip;
                    // changed 1 gives 1 and forces execution.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerValue;
                    // When this is false, skipToGroupEnd keeps what was drawn before.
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
                        // Folds the 64-bit key into an int by XOR-ing its high half with its low
                        // half. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposeFunctionUtils.materializeModifier(composer, emptyModifier);
                        androidx.compose.ui.node.a nodeCompanion = ComposeCompanion.COMPANION;
                        nodeCompanion.getClass();
                        PlatformValueProvider constructor = androidx.compose.ui.node.a.b;
                        // The throw after invalidApplier ensures that no node is started without
                        // an applier.
                        if (applier == null) {
                            OrderComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On first composition a node is created with the constructor; on
                        // recomposition the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are set on the node
                        // just entered. The row later repeats the same steps.
                        NodeUpdaters.applyPolicyAndLocals(nodeCompanion, composer, columnPolicy, composer, columnLocals);
                        ContentHelpers.set(composer, ComposeSupport.keyHashSetter(nodeCompanion, composer, columnKeyHash, composer), columnModifier);
                        ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                        DpUnit defaultDp = DpDefaults.DEFAULT;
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
                        // Each branch opens and closes a replace group under its own key. This
                        // keeps the slot table aligned when showIcon changes between compositions.
                        if (showIcon != 0) {
                            composer.startReplaceGroup(1171396713);
                            FontFamilyRef iconFont = IconFonts.ICON_FONT;
                            long iconColor = ThemeAccess.colors(composer).accentColor;
                            TextComposables.text("\uf069", PaddingModifiers.padding(this.modifier, 3.0F, 0.0F, 0.0F, 0.0F, 14), iconColor, TextUnits.sp(12), null, null, iconFont,
                                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 261992);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1171700389);
                            composer.end(false);
                        }
                        // Closes the row, so the 8 dp spacer after it belongs to the column, which
                        // the final endNode closes.
                        composer.endNode();
                        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

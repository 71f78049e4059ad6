/*
 * Packs many small Jetpack Compose content lambdas into one Function2 class, with the byte given
 * to the constructor choosing which body invoke runs. Cases 0 to 27 receive a Composer and the
 * boxed changed-flags int. Each of them first asks the composer whether it must run, and otherwise
 * skips to the end of its group. When it runs, it emits text, icons, a spinner, an icon button or
 * small row and column layouts, styled from theme colors, typography and string resources. Case 28
 * and the default branch instead receive a layout node and a value, and write that value onto the
 * node. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.unit.LayoutDirection;


import java.util.ArrayList;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Implements the raw two-argument Kotlin function type, so both arguments arrive as Object and
 * each branch casts them itself. Passing the wrong argument types makes the first cast of the
 * branch throw ClassCastException before anything is emitted.
 */
public final class ComposableScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke and is set only in the constructor, so one instance always runs
     * the same body. Values 0 to 28 reach a numbered case. Every other byte value, including
     * negative ones and 29 to 127, falls to the default branch, which expects a layout node and a
     * locals map rather than a Composer.
     */
    public final byte caseIndex;

    /**
     * Stores the selector without any check. An out-of-range byte is accepted here and only shows
     * its effect when invoke routes it to the default branch.
     */
    public ComposableScreenLambda(byte b) {
        this.caseIndex = b;
    }

    /**
     * Body for case 27, kept as a separate method. It repeats the skip test used by the inline
     * cases, and when it is allowed to run it emits nothing. The group is therefore left empty
     * either way, and Unit is returned in both paths.
     */
    private final Object invoke$renderPlaceholder(Composer composerScope, int changed) {
        ComposableSingletons0 composableSingletons0 = ComposableSingletons0.INSTANCE;
        // The low two bits of changed equal 2 only when the caller reports that no parameters
        // changed. For example, changed = 2 gives false here, while 0, 1 or 3 give true and make
        // the body run.
        boolean changedParams = (changed & 3) != 2;
        // Bit 0 of changed becomes the flags argument of shouldExecute. For example, changed = 3
        // gives 1 and changed = 2 gives 0.
        int flags = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerScope;
        // shouldExecute combines both values with the composer's own skipping state. When it
        // returns false, skipToGroupEnd must be called so the stored group is kept and the
        // composer's position stays in step with what was composed before.
        if (composer.shouldExecute(changedParams, flags)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. No case falls through, because every case ends in a return, and
     * default catches every selector outside 0 to 28.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case is one of the composable lambdas sharing this class; caseIndex selects it.
        switch (this.caseIndex) {
            // Case 0 only runs the skip test and emits nothing; cases 3, 4 and 25 have the same
            // empty shape.
            case 0: {
                Composer composerScope = (Composer) obj;
                // Unboxing the Integer throws NullPointerException when obj2 is null, so every
                // composable case needs a non-null changed value from its caller.
                int changed = (Integer) obj2;
                ComposableSingletons1 composableSingletons = ComposableSingletons1.INSTANCE;
                // Same skip test as in the helper method: only a low-bit pair of exactly 2 counts
                // as unchanged.
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, changed & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                } else {
                    // Keeps the previously composed group when nothing requires this body to run
                    // again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons composableSingletons = ComposableSingletons.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, changed & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // Shows a localized prompt as plain text. Its style is a TextStyleHolder built
                    // from the hint color resource together with the shared Typography2 font size
                    // and font style, so a change to those shared values reaches this text too.
                    TextViews.text(StringResources.stringResource(composer, com.dorlelia.pos.R.string.gift_card_scan_or_type_barcode_number), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, new TextStyleHolder(ColorHelpers.colorResource(composer, net.elrozo.compose.R.color.edittext_field_texthint), Typography2.fontSize(), null, Typography2.fontStyle, 0L, 0L, 0, 0L, 16777180), composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons composableSingletons = ComposableSingletons.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, changed & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // Uses the same hint style as case 1 but with a literal string, and passes 6
                    // instead of 0 as the first trailing int to TextViews.text.
                    TextViews.text("XXXX", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, new TextStyleHolder(ColorHelpers.colorResource(composer, net.elrozo.compose.R.color.edittext_field_texthint), Typography2.fontSize(), null, Typography2.fontStyle, 0L, 0L, 0, 0L, 16777180), composer, 6, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 3 and 4 have identical empty bodies and differ only in which selector value
            // reaches them.
            case 3: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons3 composableSingletons3 = ComposableSingletons3.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, changed & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons3 composableSingletons3 = ComposableSingletons3.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, changed & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons5 composableSingletons5 = ComposableSingletons5.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                // The applier is fetched once before the branch, so both node emits below share
                // this one reference and its null check.
                boolean execute = composer.shouldExecute(changedParams, flags);
                Applier applier = composer.getApplier();
                if (execute) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Dp.Companion dp = Dp.Companion;
                    // The row gets 16 dp of padding. The Dp companion is only referenced, and the
                    // float itself is used as the dp value.
                    Modifier rowModifier = PaddingModifiers.padding(baseModifier, 16.0F);
                    Alignment.Companion.getClass();
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Arrangements.INSTANCE.getClass();
                    // Children of the row are spaced 12 dp apart and centered vertically, so the
                    // icon and the text column line up on their middles.
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(12.0F), verticalAlignment, composer, 54);
                    long rowKeyHashLong = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XORing its high and low
                    // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3. The column
                    // repeats this fold for its own hash.
                    int rowKeyHash = (int) (rowKeyHashLong ^ rowKeyHashLong >>> 32);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized before the node is opened, so it resolves
                    // against the context the row sits in.
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Stops before any node is started. If invalidApplier returns normally, throw
                    // null still raises a NullPointerException, so no code after it ever runs with
                    // a null applier.
                    if (applier == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // Every startReusableNode must be closed by a composer.endNode() further down.
                    // A new node is created while inserting; otherwise the existing node is
                    // reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The four setters fetched in this stretch are reused for the nested column
                    // below, together with factory, instead of being fetched again.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Measure policy, locals and key hash are written before the modifier, and the
                    // column below writes its values in the same order.
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, setLocals, rowLocals);
                    Integer rowKey = rowKeyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, setKeyHash, rowKey);
                    Function1 nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, nodeInit);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, setModifier, rowMaterialized);
                    // Row scope is needed for the weight given to the column, since that weight
                    // applies only to children of a row.
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    IconSet.companion.getClass();
                    // The icon lives in a static field, so its path is built only on the first
                    // composition that reaches this point while the field is still null. Every
                    // later composition reuses the cached vector.
                    TextSpanStyle infoIcon = IconCache.filledInfo;
                    if (infoIcon == null) {
                        // Builds the filled "info" icon once and caches it.
                        VectorBuilder vectorBuilder = new VectorBuilder("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        EmptyList pathData = VectorDefaults.emptyPath;
                        Color2.companion.getClass();
                        long fillColor = Color2.defaultColor;
                        SolidFill fill = new SolidFill(fillColor);
                        Defaults8.companion.getClass();
                        FillTypes.companion.getClass();
                        byte fillType = FillTypes.defaultFillType;
                        VectorPathBuilder pathBuilder = new VectorPathBuilder();
                        // The first subpath traces a circle of radius 10 around (12, 12). It
                        // starts at (12, 2) and curves to (2, 12). Two relative smooth curves then
                        // reach (12, 22) and (22, 12), and the SmoothCurveNode returns to (12, 2).
                        pathBuilder.moveTo(12.0F, 2.0F);
                        pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        pathBuilder.smoothCurveBy(4.48F, 10.0F, 10.0F, 10.0F);
                        pathBuilder.smoothCurveBy(10.0F, -4.48F, 10.0F, -10.0F);
                        // The closing curve is appended straight to the builder's node list rather
                        // than through a builder method. Its end point, (12, 2), is given in
                        // absolute coordinates.
                        SmoothCurveNode curveNode = new SmoothCurveNode(17.52F, 2.0F, 12.0F, 2.0F);
                        ArrayList nodes = pathBuilder.nodes;
                        nodes.add(curveNode);
                        pathBuilder.close();
                        // The second subpath is a bar 2 wide and 6 tall. It traces (13, 17) to
                        // (11, 17), up to (11, 11), across to (13, 11) and back down to (13, 17).
                        pathBuilder.moveTo(13.0F, 17.0F);
                        pathBuilder.horizontalLineBy(-2.0F);
                        pathBuilder.verticalLineBy(-6.0F);
                        pathBuilder.horizontalLineBy(2.0F);
                        pathBuilder.verticalLineBy(6.0F);
                        pathBuilder.close();
                        // The third subpath is a 2 by 2 square above the bar. It traces (13, 9) to
                        // (11, 9) to (11, 7) to (13, 7) and back to (13, 9).
                        pathBuilder.moveTo(13.0F, 9.0F);
                        pathBuilder.horizontalLineBy(-2.0F);
                        pathBuilder.lineTo(11.0F, 7.0F);
                        pathBuilder.horizontalLineBy(2.0F);
                        pathBuilder.verticalLineBy(2.0F);
                        pathBuilder.close();
                        // All three subpaths share one node list, so they are added as a single
                        // path with one solid fill and the default fill type.
                        VectorBuilder.addPath(vectorBuilder, nodes, fill, fillType);
                        infoIcon = vectorBuilder.build();
                        // Writing the built vector back is what makes later compositions skip the
                        // construction above.
                        IconCache.filledInfo = infoIcon;
                    }
                    // The tint is a fixed ARGB value rather than a theme color, so it stays the
                    // same when the theme changes.
                    long iconTint = ColorValues.fromArgb(4279858898L);
                    // The info icon is drawn 20 dp square with 2 dp given as the second padding
                    // value. Its content description is null.
                    IconBox.icon(infoIcon, null, PaddingModifiers.paddingWithDefaults(LayoutModifiers.size(baseModifier, 20.0F), 0.0F, 2.0F, 0.0F, 0.0F, 13), iconTint, composer, 3504, 0);
                    // Weight 1 with fill set to true gives the column all the width the icon and
                    // spacing leave. Long text then wraps inside the row instead of pushing past
                    // it.
                    Modifier columnModifier = rowScope.weight(baseModifier, 1.0F, true);
                    // The column stacks its children from the top at the start edge. Its key hash,
                    // locals and modifier are read again because the composer is now inside the
                    // row's node.
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
                    long columnKeyHashLong = composer.getCompositeKeyHashCode();
                    int columnKeyHash = (int) (columnKeyHashLong ^ columnKeyHashLong >>> 32);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    if (applier == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // Opens the second reusable node, nested inside the row and built from the
                    // same factory.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, setLocals, columnLocals);
                    // Writes the column's key hash and runs nodeInit through one helper. These are
                    // the steps the row performed inline with a separate set and reconcile call.
                    NodeUpdaterHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeInit);
                    NodeUpdater.set(composer, setModifier, columnMaterialized);
                    InvoiceSection invoiceSection = InvoiceSection.INSTANCE;
                    String title = StringResources.stringResource(composer, com.dorlelia.pos.R.string.cova_labs_info_title);
                    PosTheme.INSTANCE.getClass();
                    TextStyle titleStyle = PosTheme.typography(composer).getTitleMedium();
                    long titleColor = PosTheme.colors(composer).onSurface;
                    // The title is colored onSurface and uses the title-medium style. It gets 4 dp
                    // as its fourth padding value, which separates it from the description below.
                    TextViews.text(title, PaddingModifiers.paddingWithDefaults(baseModifier, 0.0F, 0.0F, 0.0F, 4.0F, 7), titleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131064);
                    String description = StringResources.stringResource(composer, com.dorlelia.pos.R.string.cova_labs_info_description);
                    TextStyle descriptionStyle = PosTheme.typography(composer).getBodyMedium();
                    // The description uses onSurfaceVariant and the body-medium style, setting it
                    // apart from the title.
                    TextViews.text(description, null, PosTheme.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                    // The first endNode closes the column and the second closes the row. Dropping
                    // or reordering either leaves the composer with unbalanced nodes.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // On skip, the whole row group is kept, including both of its nodes.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons6 composableSingletons6 = ComposableSingletons6.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // The label comes from a refunds string resource and is styled with the app
                    // typography body rather than a theme style.
                    String label = StringResources.stringResource(composer, net.elrozo.refunds.R.string.refund_module_gift_card_scan_or_type_barcode_number);
                    AppTypography.INSTANCE.getClass();
                    TextViews.text(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.typography(composer).body, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons7 composableSingletons7 = ComposableSingletons7.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // Null is passed as the text style, so the text keeps the defaults of
                    // TextViews.text. Case 8 has the same shape with a different label.
                    TextViews.text(StringResources.stringResource(composer, com.dorlelia.pos.R.string.cova_pay_card_type), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons7 composableSingletons7 = ComposableSingletons7.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    TextViews.text(StringResources.stringResource(composer, com.dorlelia.pos.R.string.cova_pay_last_4_digits), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons4 composableSingletons4 = ComposableSingletons4.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    String label = StringResources.stringResource(composer, com.dorlelia.pos.R.string.sales_package_colon);
                    PosTheme.INSTANCE.getClass();
                    // The label uses the label-medium style colored onSurfaceVariant.
                    TextStyle labelStyle = PosTheme.typography(composer).getLabelMedium();
                    TextViews.text(label, null, PosTheme.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                InvoiceCache invoiceCache = InvoiceCache.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    String label = StringResources.stringResource(composer, com.dorlelia.pos.R.string.invoice_location);
                    PosTheme.INSTANCE.getClass();
                    // The location heading uses the title-medium style and is colored onSurface.
                    TextStyle titleStyle = PosTheme.typography(composer).getTitleMedium();
                    TextViews.text(label, null, PosTheme.colors(composer).onSurface, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons8 composableSingletons8 = ComposableSingletons8.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    String hint = StringResources.stringResource(composer, net.elrozo.orders.R.string.order_module_search_by_customer_receipt_number);
                    PosTheme.INSTANCE.getClass();
                    long hintColor = PosTheme.colors(composer).onSurfaceVariant;
                    AppTypography.INSTANCE.getClass();
                    TextStyle bodyStyle = AppTypography.typography(composer).body;
                    // The search hint is colored onSurfaceVariant with the app body style. In
                    // addition, 18 sp is passed as a separate font size argument.
                    TextViews.text(hint, null, hintColor, TextUnits.sp(18), null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 24576, 0, 131050);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons8 composableSingletons8 = ComposableSingletons8.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    PosTheme.INSTANCE.getClass();
                    // The one-character string is drawn in the icon font given as the seventh
                    // argument, so it appears as a glyph rather than a letter. Its color follows
                    // onSurfaceVariant.
                    TextViews.text("\uf002", null, PosTheme.colors(composer).onSurfaceVariant, 0L, null, null, FontFamilies.iconFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262010);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons9 composableSingletons9 = ComposableSingletons9.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    TextStyleFactory textStyleFactory = TextSpanStyle.companion;
                    // Loads the info drawable through the composer as a vector resource. Cases 13
                    // and 14 differ only in size: this case uses 40 dp with zero padding, and case
                    // 14 uses a fixed 32 dp.
                    TextSpanStyle infoIcon = VectorResources.vectorResource(com.dorlelia.pos.R.drawable.ic_info, composer);
                    String description = StringResources.stringResource(composer, com.dorlelia.pos.R.string.sales_product_details);
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Dp.Companion dp = Dp.Companion;
                    Modifier iconModifier = PaddingModifiers.padding(LayoutModifiers.fixedSize(baseModifier, 40.0F), 0.0F);
                    PosTheme.INSTANCE.getClass();
                    // The localized product-details string is passed as the icon's content
                    // description.
                    IconBox.icon(infoIcon, description, iconModifier, PosTheme.colors(composer).onSurface, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons9 composableSingletons9 = ComposableSingletons9.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    TextStyleFactory textStyleFactory = TextSpanStyle.companion;
                    TextSpanStyle infoIcon = VectorResources.vectorResource(com.dorlelia.pos.R.drawable.ic_info, composer);
                    String description = StringResources.stringResource(composer, com.dorlelia.pos.R.string.sales_product_details);
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Dp.Companion dp = Dp.Companion;
                    // Here the icon is 32 dp with no padding modifier wrapped around it.
                    Modifier iconModifier = LayoutModifiers.fixedSize(baseModifier, 32.0F);
                    PosTheme.INSTANCE.getClass();
                    IconBox.icon(infoIcon, description, iconModifier, PosTheme.colors(composer).onSurface, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons10 composableSingletons10 = ComposableSingletons10.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    IconSet.Filled filled = IconSet.Filled.INSTANCE;
                    TextSpanStyle closeIcon = CloseIconKt.closeIcon();
                    String description = StringResources.stringResource(composer, com.dorlelia.pos.R.string.all_close);
                    PosTheme.INSTANCE.getClass();
                    // No modifier is passed here. The description comes from a string resource,
                    // unlike case 22, which uses a literal.
                    IconBox.icon(closeIcon, description, null, PosTheme.colors(composer).onSurface, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons11 composableSingletons11 = ComposableSingletons11.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    String message = StringResources.stringResource(composer, com.dorlelia.pos.R.string.springbig_loyalty_are_you_sure_you_want_to_remove_this_reward);
                    PosTheme.INSTANCE.getClass();
                    TextStyle dialogTextStyle = PosTheme.typography(composer).getBodyMedium();
                    // The message is drawn in the body-medium style in onSurface.
                    TextViews.text(message, null, PosTheme.colors(composer).onSurface, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, dialogTextStyle, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableCache composableCache = ComposableCache.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Arrangements.INSTANCE.getClass();
                    Arrangement.Vertical verticalArrangement = Arrangements.top;
                    Alignment.Companion.getClass();
                    // Same top and start column policy as the column in case 5, but this node
                    // carries the bare Modifier with no size or padding.
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, Alignments.start, composer, 0);
                    long keyHashLong = composer.getCompositeKeyHashCode();
                    int keyHash = (int) (keyHashLong ^ keyHashLong >>> 32);
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    nodeCompanion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Same guard as in case 5. Here it reads the applier directly instead of using
                    // a value fetched earlier.
                    if (composer.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The combined helpers write policy and locals first, and then the key hash
                    // and modifier. This follows the order of the inline steps in case 5.
                    NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, columnPolicy, composer, locals);
                    NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, keyHash, composer), materialized);
                    InvoiceSection invoiceSection = InvoiceSection.INSTANCE;
                    // The order content is emitted while the column node is still open, so it
                    // becomes that node's child.
                    OrderComposablesKt.orderContent(baseModifier, composer, 6, 0);
                    // This case opens one node and closes one, so the start and end calls balance.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableCache composableCache = ComposableCache.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // wrapContent lets the spinner surface size itself to its content. The chain
                    // then clips to 4 dp rounded corners, paints surfaceVariant and pads by 24.
                    // The order matters: the background is painted inside the clipped shape, and
                    // the padding lies inside the painted area.
                    Modifier wrapped = LayoutModifiers.wrapContent(Modifier.Companion, null, 3);
                    Dp.Companion dp = Dp.Companion;
                    Modifier clipped = BigDecimalConverter.clip(wrapped, RoundedShapes.rounded(4.0F));
                    PosTheme.INSTANCE.getClass();
                    // The spinner's content comes from a composable stored on ComposableCache.
                    SpinnerKt.spinner(PaddingModifiers.padding(Backgrounds.background(clipped, PosTheme.colors(composer).surfaceVariant, Shapes.rectangle), 24.0F), null, 0L, 0L, 0.0F, null, ComposableCache.surfaceContent, composer, 12582912, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableCache composableCache = ComposableCache.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // Remember pattern: the composer returns the value stored in this slot, or the
                    // empty sentinel on the first composition.
                    Object remembered = composer.rememberedValue();
                    Composer.companion.getClass();
                    // On the first composition a provider with selector 16 is created and stored.
                    // Later recompositions get the same instance back, so the icon button receives
                    // a stable callback object.
                    if (remembered == ComposerScopeCompanion.empty) {
                        remembered = new DefaultValueProvider3((byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast to Callback0 and passed as the button's action,
                    // with content taken from ComposableCache.
                    ChoiceDispatcher.iconButton((Callback0) remembered, null, ComposableCache.iconButtonContent, composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons2 composableSingletons2 = ComposableSingletons2.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    IconSet.companion.getClass();
                    TextSpanStyle refreshIcon = ScannerBase.refreshIcon();
                    PosTheme.INSTANCE.getClass();
                    // The content description is the literal Refresh rather than a string
                    // resource. Case 21 draws the same icon with the same description.
                    IconBox.icon(refreshIcon, "Refresh", null, PosTheme.colors(composer).onSurface, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons12 composableSingletons12 = ComposableSingletons12.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    IconSet.companion.getClass();
                    TextSpanStyle refreshIcon = ScannerBase.refreshIcon();
                    PosTheme.INSTANCE.getClass();
                    IconBox.icon(refreshIcon, "Refresh", null, PosTheme.colors(composer).onSurface, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons13 composableSingletons13 = ComposableSingletons13.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    IconSet.companion.getClass();
                    TextSpanStyle closeIcon = CloseIconKt.closeIcon();
                    PosTheme.INSTANCE.getClass();
                    // The close icon is tinted onSurfaceVariant and carries the literal
                    // description close.
                    IconBox.icon(closeIcon, "close", null, PosTheme.colors(composer).onSurfaceVariant, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons13 composableSingletons13 = ComposableSingletons13.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    String title = StringResources.stringResource(composer, com.dorlelia.pos.R.string.springbig_Offer_is_for_one_time_use_only);
                    PosTheme.INSTANCE.getClass();
                    TextStyle dialogTextStyle = PosTheme.typography(composer).getBodyMedium();
                    long titleColor = PosTheme.colors(composer).onSurface;
                    // The test tag lets UI tests find this text node by its name. Renaming the tag
                    // string breaks any lookup that uses it.
                    TextViews.text(title, TestTags.testTag(Modifier.Companion, "OfferDialogTitle"), titleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, dialogTextStyle, composer, 0, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons13 composableSingletons13 = ComposableSingletons13.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // Opens a replace group that the composer.end(false) call below closes. The
                    // styled text and its resource read are built between these two calls.
                    composer.startReplaceGroup(415076359);
                    StyledTextBuilder builder = new StyledTextBuilder(0);
                    WeightValues.companion.getClass();
                    WeightValues weight = WeightValues.strongWeight;
                    // The span style sets only the strong font weight, and every other style
                    // attribute is left at its default.
                    ValueBuilder spanStyle = new ValueBuilder(0L, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                    // The span starts at the builder's current length, which is 0 for this fresh
                    // builder. It stays open until pop sets its end.
                    int length = builder.text.length();
                    StyleRange range = new StyleRange(spanStyle, length, 0, 12);
                    ArrayList spans = builder.spans;
                    spans.add(range);
                    // The range is added to both the span list and the stack of open styles. Its
                    // index in spans is kept so that pop closes exactly this span.
                    builder.styleStack.add(range);
                    int styleIndex = spans.size() - 1;
                    // The whole text is written with the weighted span style pushed above.
                    try {
                        // All text appended while the span is open carries the strong weight, so
                        // the entire sentence is bold.
                        builder.append(String.valueOf(StringResources.stringResource(composer, com.dorlelia.pos.R.string.springbig_you_can_only_apply_this_offer_to_your_cart_once)));
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        // pop runs in finally, so the span is closed and the style stack is
                        // balanced even if the append throws.
                        builder.pop(styleIndex);
                    }
                    StyledText styledText = builder.build();
                    // Closes the replace group before the text is emitted, so the Text2 call below
                    // sits outside that group.
                    composer.end(false);
                    PosTheme.INSTANCE.getClass();
                    TextStyle offerTextStyle = PosTheme.typography(composer).getBodyMedium();
                    long textColor = PosTheme.colors(composer).onSurface;
                    // Emits the built annotated text with its own test tag, the body-medium style
                    // and onSurface color.
                    Text2.annotatedText(styledText, TestTags.testTag(Modifier.Companion, "OfferApplyOnceText"), textColor, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, offerTextStyle, composer, 0, 262136);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableSingletons14 composableSingletons14 = ComposableSingletons14.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composerScope = (Composer) obj;
                int changed = (Integer) obj2;
                ComposableHolder composableHolder = ComposableHolder.INSTANCE;
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerScope;
                if (composer.shouldExecute(changedParams, flags)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // Same hint style as cases 1 and 2, with an email-address label from a string
                    // resource.
                    TextViews.text(StringResources.stringResource(composer, com.dorlelia.pos.R.string.sales_email_address), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, new TextStyleHolder(ColorHelpers.colorResource(composer, net.elrozo.compose.R.color.edittext_field_texthint), Typography2.fontSize(), null, Typography2.fontStyle, 0L, 0L, 0, 0L, 16777180), composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27:
                // The Composer cast must succeed, and the unboxing of the changed flags fails
                // with a NullPointerException on null.
                return invoke$renderPlaceholder((Composer) obj, (Integer) obj2);
            case 28: {
                // Sets the modifier of a layout node.
                ComposeCompanion uiNode = (ComposeCompanion) obj;
                // Both casts run before anything is written, so a wrong argument type fails before
                // the node changes.
                Modifier modifier = (Modifier) obj2;
                androidx.compose.ui.node.a nodeCompanion = androidx.compose.ui.node.a.a;
                ((LayoutNode) uiNode).g0(modifier);
                return Unit.INSTANCE;
            }
            default: {
                // Applies the composition locals to a layout node and notifies the modifier nodes that read them.
                ComposeCompanion uiNode = (ComposeCompanion) obj;
                LocalsMap localsMap = (LocalsMap) obj2;
                androidx.compose.ui.node.a nodeCompanion = androidx.compose.ui.node.a.a;
                // The node is cast once and then reused for every write and read that follows.
                LayoutNode layoutNode = (LayoutNode) uiNode;
                layoutNode.L = localsMap;
                BaseNode baseNode = layoutNode.Y;
                LocalKey densityKey = CompositionLocals.density;
                CompositionKey locals = (CompositionKey) localsMap;
                locals.getClass();
                // The density is looked up in the given locals by its key and handed to the node
                // before the layout direction is checked.
                layoutNode.c0((DensityValue) RuntimeUtils.readLocal(locals, densityKey));
                LocalKey directionKey = CompositionLocals.layoutDirection;
                CompositionKey directionLocals = (CompositionKey) localsMap;
                LayoutDirection layoutDirection = (LayoutDirection) RuntimeUtils.readLocal(directionLocals, directionKey);
                // The invalidation and notification steps in this block run only when the layout
                // direction read from the locals differs from the one the node holds. Composing
                // again with the same direction skips them.
                if (layoutNode.C != layoutDirection) {
                    layoutNode.C = layoutDirection;
                    layoutNode.F();
                    LayoutNode parentNode = layoutNode.v();
                    // With a parent, the parent node is called. A node without a parent asks its
                    // owner view to redraw through View.invalidate, and a node with neither is
                    // left as it is.
                    if (parentNode != null) {
                        parentNode.D();
                    } else {
                        NodeOwner owner = layoutNode.o;
                        if (owner != null) {
                            ((AndroidComposeView) owner).invalidate();
                        }
                    }
                    layoutNode.E();
                    // Each entry in the modifier chain, starting from baseNode.head, is told about
                    // the new direction, following child links until null.
                    for (BaseFunction chainNode = baseNode.head; chainNode != null; chainNode = chainNode.child) {
                        chainNode.onLayoutDirectionChange();
                    }
                }
                // The view configuration is read from the same locals and passed to the node
                // whether or not the direction changed.
                layoutNode.h0((ViewConfig) RuntimeUtils.readLocal(directionLocals, CompositionLocals.viewConfiguration));
                BaseFunction entry = baseNode.head;
                // When the head's aggregate kind set lacks bit 32768, no entry in the chain has
                // it, and the walk is skipped. head is read without a null check, so the chain
                // must have a head here.
                if ((entry.aggregateKindSet & 32768) != 0) {
                    for (; entry != null; entry = entry.child) {
                        // Only entries whose own kind set has bit 32768 are walked; all others are
                        // passed over.
                        if ((entry.kindSet & 32768) != 0) {
                            BaseFunction current = entry;
                            // pending holds the nodes still to visit when a delegate chain yields
                            // more than one match. It is created only on the first such case, with
                            // room for 16.
                            NodeVector pending = null;
                            while (current != null) {
                                // A consumer's node is invalidated at once if attached; otherwise
                                // it is marked with pendingUpdate instead.
                                if (current instanceof LocalsConsumer) {
                                    BaseFunction target = current.node;
                                    if (target.attached) {
                                        NodeInvalidation.invalidate(target);
                                    } else {
                                        target.pendingUpdate = true;
                                    }
                                } else if ((current.kindSet & 32768) != 0 && current instanceof ContextBase) {
                                    BaseFunction delegate = ((ContextBase) current).delegate;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 32768) != 0) {
                                            // With exactly one match, current becomes that
                                            // delegate. On a second match, the first match still
                                            // held in current is pushed together with the second,
                                            // and current becomes null. Any later matches are
                                            // pushed as well, to be popped one at a time.
                                            if (++matches == 1) {
                                                current = delegate;
                                            } else {
                                                if (pending == null) {
                                                    BaseFunction[] buffer = new BaseFunction[16];
                                                    pending = new NodeVector(buffer);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(delegate);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited next without touching the stack.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node. When none remain, the while loop
                                // ends and the outer loop moves on to the next chain entry.
                                current = RuntimeUtils.popOrNull(pending);
                            }
                        }
                        // Stops early once the aggregate kind set of the rest of the chain lacks
                        // the bit, since no later entry can match.
                        if ((entry.aggregateKindSet & 32768) == 0) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

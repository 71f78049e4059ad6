/*
 * Builds the body of a confirmation dialog as a Compose lambda whose behavior depends on the byte
 * mode. Mode 0 draws a wrap-content container, clipped to 8 dp rounded corners and filled with the
 * theme surface color. Its content is a second instance of this class in mode 1, which receives
 * the same captured slots, labels and callbacks. Mode 1 lays out a padded column holding the
 * content slot, then the optional subtitle slot, then a full-width row. The row holds an optional
 * cancel button with a spacer and an OK button. Both modes skip their body when the composer
 * reports nothing to redo.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import net.elrozo.compose.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogContent implements Function2 {
    /**
     * Selects the body: 0 draws the outer surface, and any other value draws the inner column and
     * buttons.
     */
    public final byte mode;
    public final Function2 contentSlot;
    public final Function2 subtitleSlot;
    public final Function0 onCancel;
    public final String okLabel;
    public final Function0 onOk;

    /**
     * Parameters arrive as content, subtitle, cancel callback, OK label, OK callback and mode,
     * which differs from the field order above; callers must follow this order.
     */
    public ConfirmDialogContent(final Function2 function2, final Function2 function3, final Function0 function4, final String s, final Function0 function5, final byte mode) {
        this.mode = mode;
        this.contentSlot = function2;
        this.subtitleSlot = function3;
        this.onCancel = function4;
        this.okLabel = s;
        this.onOk = function5;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte mode = this.mode;
        final boolean unchangedValue = false;
        switch (mode) {
            case 0: {
                final Composer checker = (Composer)o;
                final int changed = (Integer)o2;
                // parametersChanged is false only when the two low bits of the changed mask equal
                // 2: a mask of 2 or 6 gives false, while 0, 1 or 3 give true.
                final boolean parametersChanged = (changed & 3) != 2 ? true : unchangedValue;
                final int flags = changed & 1;
                final ComposerImpl composer = (ComposerImpl)checker;
                // When shouldExecute is false, skipToGroupEnd keeps the previously emitted content
                // instead of rebuilding the surface.
                if (composer.shouldExecute(flags, parametersChanged)) {
                    final DefaultColors defaults = ColorDefaults.DEFAULTS;
                    final Modifier modifier = LayoutModifiers.wrapContentSize(Modifier.Companion, null, 3);
                    final DpCompanion dpCompanion = Dp.Companion;
                    // Clipping comes before the background, so the surface color is painted inside
                    // the rounded 8 dp shape.
                    final Modifier clipped = DecimalConverter.clip(modifier, ColorFilter2.roundedCornerShape(8.0f));
                    PosTheme.INSTANCE.getClass();
                    // The nested instance copies every captured value but uses mode 1, so the
                    // surface's content runs the column-and-buttons branch below under the fixed
                    // lambda key.
                    SurfaceLayout.surface(ComposeHelpers.background(clipped, PosTheme.colors(composer).surface, LazyListUtils.DEFAULT_SHAPE), null, 0L, 0L, 0.0f, null, ComposeHelpers.composableLambda(-23893673, new ConfirmDialogContent(this.contentSlot, this.subtitleSlot, this.onCancel, this.okLabel, this.onOk, (byte)1), composer), composer, 12582912, 126);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer checker = (Composer)o;
                final int changed = (Integer)o2;
                // The boxed zero is passed as the changed mask to both child slots, so they decide
                // for themselves whether to recompose.
                final Integer zero = 0;
                final boolean parametersChanged = (changed & 3) != 2;
                final int flags = changed & 1;
                final ComposerImpl composer = (ComposerImpl)checker;
                final boolean execute = composer.shouldExecute(flags, parametersChanged);
                // The applier is read once and checked before each of the two nodes this branch
                // emits.
                final NodeApplier applier = composer.getApplier();
                if (execute) {
                    final DefaultColors defaults = ColorDefaults.DEFAULTS;
                    final Modifier$Companion companion = Modifier.Companion;
                    final Modifier modifier = LayoutModifiers.wrapContentSize(companion, null, 3);
                    final DpCompanion dpCompanion = Dp.Companion;
                    final Modifier padded = DecimalConverter.padding(modifier, 24.0f, 12.0f, 24.0f, 12.0f);
                    Alignment3.Companion.getClass();
                    final BiasAlignment centerHorizontally = Alignment2.CENTER_HORIZONTALLY;
                    LayoutArrangements.INSTANCE.getClass();
                    final InvoiceRow columnPolicy = InvoiceRowFactory.columnMeasurePolicy(LayoutArrangements.TOP, centerHorizontally, composer, 48);
                    final long keyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key hash into an int by XOR of its halves; for example,
                    // high half 1 and low half 2 give 3.
                    final int n = (int)(keyHash ^ keyHash >>> 32);
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier columnModifier = ChoiceDispatcher.materializeModifier(composer, padded);
                    final androidx.compose.ui.node.a nodeCompanion = ComposeCompanion.nodeCompanion;
                    nodeCompanion.getClass();
                    final PlatformValueProvider constructor = androidx.compose.ui.node.a.b;
                    // A null applier stops composition here, because invalidApplier is followed by
                    // an unconditional throw.
                    if (applier == null) {
                        OrderComposablesKt.invalidApplier();
                        throw null;
                    }
                    // A reusable node is opened first; during first insertion a new layout node is
                    // created, otherwise the existing one is reused. This must happen before the
                    // policy and modifier are set on it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    // The column's measure policy, composition locals, key hash and materialized
                    // modifier are written onto the node just opened.
                    OrderDisplayUtils.setMeasurePolicyAndLocals(nodeCompanion, composer, columnPolicy, composer, locals);
                    ContentHelpers.setModifier(composer, CommonUtilsKt.updateCompositeKeyHash(nodeCompanion, composer, n, composer), columnModifier);
                    final InvoiceSection columnScope = InvoiceSection.INSTANCE;
                    // Children emitted from here until the final endGroup become column children,
                    // with the content slot first.
                    this.contentSlot.invoke(composer, zero);
                    final Function2 subtitle = this.subtitleSlot;
                    // Each branch opens a replace group with its own key, so toggling the subtitle
                    // between null and non-null swaps that group rather than misaligning the slots
                    // that follow.
                    if (subtitle != null) {
                        composer.startReplaceGroup(-35302108);
                        subtitle.invoke(composer, zero);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-35255019);
                        composer.endGroup(false);
                    }
                    final HorizontalArrangement start = LayoutArrangements.START;
                    // The button row spans the full width and gets 24 dp as its second padding
                    // argument, which sets it apart from the content above.
                    final Modifier rowModifier = LayoutModifiers.fillMaxWidth(DecimalConverter.paddingWithDefaults(companion, 0.0f, 24.0f, 0.0f, 0.0f, 13), 1.0f);
                    final LayoutMeasurePolicy rowPolicy = StateHolderDefaults.rowMeasurePolicy(start, Alignment2.TOP, composer, 6);
                    final long keyHash2 = composer.getCompositeKeyHashCode();
                    final int n2 = (int)(keyHash2 >>> 32 ^ keyHash2);
                    final CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    final Modifier materializedRow = ChoiceDispatcher.materializeModifier(composer, rowModifier);
                    if (applier == null) {
                        OrderComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }
                    OrderDisplayUtils.setMeasurePolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, locals2);
                    ContentHelpers.setModifier(composer, CommonUtilsKt.updateCompositeKeyHash(nodeCompanion, composer, n2, composer), materializedRow);
                    final LayoutDirection2 rowScope = LayoutDirection2.INSTANCE;
                    final Function0 cancel = this.onCancel;
                    // The cancel branch shows a cancel button tagged "CancelButton" with weight 1,
                    // followed by a 16 dp spacer; with a null onCancel only an empty group is
                    // recorded.
                    if (cancel != null) {
                        composer.startReplaceGroup(1935307520);
                        composer.startReplaceGroup(-768852097);
                        final String cancelText = CommonUtilsKt.stringResource(composer, R.string.compose_module_cancel);
                        composer.endGroup(false);
                        SecondaryButton.button(cancelText, cancel, ChoiceDispatcher.testTag(rowScope.weight(companion, 1.0f, true), "CancelButton"), false, false, composer, 0, 24);
                        Spacers.spacer(composer, LayoutModifiers.width(companion, 16.0f));
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(1935754385);
                        composer.endGroup(false);
                    }
                    String okLabel = this.okLabel;
                    // A null okLabel falls back to the module's OK string resource. Both branches
                    // open a group with a different key, and the single endGroup below closes
                    // whichever one was opened.
                    if (okLabel == null) {
                        composer.startReplaceGroup(-768837701);
                        okLabel = CommonUtilsKt.stringResource(composer, R.string.compose_module_ok);
                    }
                    else {
                        composer.startReplaceGroup(-768838197);
                    }
                    composer.endGroup(false);
                    // With weight 1 the OK button shares the row equally with the cancel button,
                    // or fills it alone when no cancel button is shown.
                    final Modifier okModifier = ChoiceDispatcher.testTag(rowScope.weight(companion, 1.0f, true), "OkButton");
                    PrimaryButton.button(okLabel, this.onOk, okModifier, false, composer, 0, 8);
                    // The first endGroup(true) closes the row node and the second closes the
                    // column node; they must close in this inner-to-outer order.
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

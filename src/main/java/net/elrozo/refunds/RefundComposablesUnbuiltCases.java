// Unbuilt function moved whole and unchanged out of RefundComposables: refundScreen, called by
// nothing but its own restart block (unnamed/RefundScreenUpdater.java, left out with it); it builds SwitchingLambda kind 7
// (SwitchingLambdaUnbuiltCases.kt) and reads RefundCalculation.refundLines / LazyListUtils.calculateRefundAmount, which exist
// nowhere. This file stays out of the build.
package net.elrozo.refunds;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import unnamed.ComposableLambdas;
import unnamed.TextStyleCopy;
import unnamed.TextUnits;
import androidx.compose.runtime.Applier;
import unnamed.Arrangements;
import unnamed.BigDecimalConverter;
import unnamed.Color2;
import androidx.compose.runtime.ComposerImpl;
import unnamed.CommonUtilsKt;
import unnamed.ContentLambda;
import unnamed.ContextElements;
import unnamed.CoroutineSwitchTask;
import unnamed.DecimalConverter;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;
import unnamed.LayoutModifiers;
import unnamed.LazyListUtils;
import kotlin.jvm.functions.Function0;
import unnamed.OrderComposablesKt;
import unnamed.OriginalPayment;
import unnamed.Payment2;
import unnamed.PosTheme;
import unnamed.RefundCalculation;
import unnamed.RefundHeaderUpdater;
import unnamed.RefundScreenUpdater;
import unnamed.RestartableLambda;
import unnamed.SwitchingLambda;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.NodeUpdater;
import unnamed.SizeModifiers;
import unnamed.PaddingModifiers;
import unnamed.Spacers;
import unnamed.TextComponents;
import unnamed.StringResources;
import unnamed.Backgrounds;
import unnamed.Shapes;
import unnamed.Alignments;
import unnamed.RowPolicies;
import unnamed.ColumnPolicies;
import unnamed.BoxPolicies;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposerKt;
import unnamed.Clickables;
import unnamed.ClickAction;
import unnamed.Surfaces;
import unnamed.AppTheme;

/**
 * Holds refundScreen, a static composable that draws the refund screen: a back header, the refund
 * amount for the chosen original payment, the payment method label, and a lazy list of the invoice
 * lines that can be selected.
 */
public abstract class RefundComposablesUnbuiltCases {
// from RefundComposables.java (refundScreen, line 82)
    public static final void refundScreen(Modifier modifier, RefundCalculation calculation,
                                          OriginalPayment originalPayment, List items,
                                          Function1 onLineSelected, List selectedLines,
                                          Function1 onRemoveSelectedLine,
                                          Function0 onBack, Composer composeState, int changed) {
        ComposerImpl composer = (ComposerImpl) composeState;
        // The restart group's key ties this call to its slot in the composition, so recomposition
        // can restart refundScreen alone through the updater registered at the end.
        composer.startRestartGroup(-2016853156);
        Applier applier = composer.getApplier();
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Each parameter has a three-bit slot in changed and dirty, beginning at bit 1. When the
        // caller's two low bits of a slot are zero, the composer compares the value itself and
        // records 4 (changed) or 2 (same) for the modifier. Bit 0 is copied through from changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The slots go on in steps of three bits: calculation at 16/32, originalPayment at
        // 128/256, and onLineSelected at 8192/16384.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(calculation) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(originalPayment) ? 256 : 128;
        }
        // For items, the slot's third bit, 4096, chooses an equality check (changed); without it
        // the check is by instance. selectedLines follows the same pattern with 262144.
        if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? composer.changedInstance(items) : composer.changed(items)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(onLineSelected) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= ((262144 & changed) == 0 ? composer.changedInstance(selectedLines) : composer.changed(selectedLines)) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(onRemoveSelectedLine) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composer.changed(onBack) ? 8388608 : 4194304;
        }
        // 4793490 is every parameter's "same" bit (2+16+128+1024+8192+65536+524288+4194304), and
        // 4793491 adds bit 0. The body runs unless all eight parameters reported unchanged. For
        // example, if only onBack changed, 8388608 stands in place of 4194304, the test is true,
        // and the screen recomposes.
        if (composer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            boolean contentScale = ComposerKt.isTraceInProgress();
            // 29360128 masks onBack's slot, bits 22 to 24. Equal to 8388608 means onBack was
            // reported changed, so the remembered ClickAction is rebuilt and back presses reach
            // the current onBack rather than an old one.
            boolean shouldRecreate = (29360128 & dirty) == 8388608;
            Object dismiss = composer.rememberedValue();
            if (shouldRecreate || dismiss == Composer.Companion.getEmpty()) {
                dismiss = new ClickAction(onBack, (byte) 12);
                composer.updateRememberedValue(dismiss);
            }
            // The trailing 1 is BackHandler's default mask, so its first parameter is taken as
            // defaulted and the false passed here is not the value used.
            BackHandlerKt.BackHandler(false, (Function0) dismiss, composer, 0, 1);
            Modifier bothWeight = SizeModifiers.FILL_MAX_SIZE;
            Modifier refundScreenModifier = modifier.then(bothWeight);
            Modifier backgroundModifier = Backgrounds.background(refundScreenModifier, PosTheme.getColors(composer).background, Shapes.RECTANGLE);
            Arrangement.Vertical topVerticalArrangement = Arrangements.Top;
            // The outer column stacks its children from the top, aligned to the start, over the
            // screen-filling background.
            MeasurePolicy refundLayoutPolicy = ColumnPolicies.columnMeasurePolicy(topVerticalArrangement, Alignments.Start, composer, 0);
            long data = composer.getCompositeKeyHashCode();
            CompositionLocalMap contentState = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion nodeTreeConstructor = ComposeUiNode.Companion;
            // Folds the 64-bit composite key hash to an int by XORing its halves, the same way
            // Long.hashCode does.
            int boundsSlot = (int) (data ^ (data >>> 32));
            Function0 composableExecutor = ComposeUiNode.Companion.getConstructor();
            // With no applier, no node can be emitted, so composition stops here.
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            // On first composition a new layout node is made through the constructor; on later
            // compositions the node already in this slot is reused.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composableExecutor);
            } else {
                composer.useNode();
            }
            // The measure policy and locals are set first, then the key hash, and then the
            // materialized modifier.
            NodeUpdater.setPolicyAndLocals(nodeTreeConstructor, composer, refundLayoutPolicy, composer, contentState);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeTreeConstructor, composer, boundsSlot, composer), layoutModifier);
            ColumnScopeInstance invoiceSection = ColumnScopeInstance.INSTANCE;
            // Shifting dirty right by 21 and masking with 14 moves onBack's slot (bits 22 to 24)
            // into bits 1 to 3, the first-parameter slot of refundHeader, because onBack is its
            // first argument.
            refundHeader(onBack, R.string.refund_module_select_payment_method, composer, (dirty >> 21) & 14);
            Modifier.Companion modifierInstance = Modifier.Companion;
            // The inner column reuses the fill-max-size modifier and centres its children
            // horizontally.
            MeasurePolicy invoiceLayoutPolicy = ColumnPolicies.columnMeasurePolicy(topVerticalArrangement, Alignments.CenterHorizontally, composer, 48);
            long dataId1 = composer.getCompositeKeyHashCode();
            int refundType = (int) (dataId1 ^ (dataId1 >>> 32));
            CompositionLocalMap refundModuleKey = composer.getCurrentCompositionLocalMap();
            Modifier refundPaymentModifier = ComposedModifierKt.materializeModifier(composer, bothWeight);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composableExecutor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeTreeConstructor, composer, invoiceLayoutPolicy, composer, refundModuleKey);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeTreeConstructor, composer, refundType, composer), refundPaymentModifier);
            String refundAmount = StringResources.stringResource(composer, R.string.refund_module_refund_amount);
            // Locale.ROOT keeps the label's upper-casing the same whatever the device locale is.
            String refundAmountLabel = refundAmount.toUpperCase(Locale.ROOT);
            refundAmountLabel.getClass();
            long refundModuleLabel = PosTheme.getColors(composer).onSurfaceVariant;
            TextStyle typography = PosTheme.getSpacing(composer).getLabelMedium();
            Dp.Companion dpCompanion = Dp.Companion;
            // Default mask 13 sets bits 0, 2 and 3, so only the second value, 40, is given and the
            // other three take their defaults.
            Modifier refundModuleDivider = PaddingModifiers.paddingWithDefaults(modifierInstance, 0.0f, 40.0f, 0.0f, 0.0f, 13);
            TextComponents.text(refundAmountLabel, refundModuleDivider, refundModuleLabel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, typography, composer, 48, 0, 131064);
            com.ionspin.kotlin.bignum.decimal.BigDecimal refundTotal;
            // The amount is worked out only when an original payment is chosen. Without one,
            // refundTotal stays null, formatCurrency receives null, and the text shows as empty.
            if (originalPayment != null) {
                refundTotal = LazyListUtils.calculateRefundAmount(selectedLines, calculation != null ? calculation.refundLines : null, originalPayment);
            } else {
                refundTotal = null;
            }
            // The total is negated before formatting, so a selected total of 12.50 is passed as
            // -12.50 and reads as money going back.
            String refundAmountText = CommonUtilsKt.formatCurrency(refundTotal != null ? DecimalConverter.toJavaBigDecimal(refundTotal.negate()) : null);
            String refundAmountDisplay = refundAmountText == null ? "" : refundAmountText;
            long refundAmountColor = ContextElements.getDispatcherElement(composer).accent;
            // Mask 16777213 has every bit set except bit 1, so only the second argument, 44.sp,
            // replaces a value of the display-small style.
            TextStyle refundAmountTextStyle = TextStyleCopy.copy(PosTheme.getSpacing(composer).getDisplaySmall(), 0L, TextUnits.sp(44), null, null, 0L, null, 0, 0, 0L, null, null, 16777213);
            // The test tag lets UI tests find the refunded amount text.
            TextComponents.text(refundAmountDisplay, TestTagKt.testTag(PaddingModifiers.paddingWithDefaults(modifierInstance, 0.0f, 8.0f, 0.0f, 0.0f, 13), "RefundedAmount"), refundAmountColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, refundAmountTextStyle, composer, 0, 0, 131064);
            String paymentMethodLabel = originalPayment != null ? originalPayment.methodLabel : null;
            // The two replace-group keys differ by one, so a label that is present and a label
            // that is absent keep separate slots. When there is no label, an empty group is
            // recorded and nothing is shown.
            if (paymentMethodLabel == null) {
                composer.startReplaceGroup(-1597992968);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1597992967);
                long paymentMethodColor = PosTheme.getColors(composer).onSurfaceVariant;
                TextStyle paymentMethodTextStyle = PosTheme.getSpacing(composer).getLabelMedium();
                TextComponents.text(paymentMethodLabel, PaddingModifiers.paddingWithDefaults(modifierInstance, 0.0f, 8.0f, 0.0f, 0.0f, 13), paymentMethodColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, paymentMethodTextStyle, composer, 48, 0, 131064);
                Unit alternatePaymentMethod = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            String changeRefundPaymentMethod = StringResources.stringResource(composer, R.string.refund_module_choose_alternate_payment_method);
            long changeRefundPaymentMethodColor = PosTheme.getColors(composer).onSurfaceVariant;
            TextStyle paymentMethodTextStyle2 = PosTheme.getSpacing(composer).getBodyMedium();
            TextComponents.text(changeRefundPaymentMethod, PaddingModifiers.paddingWithDefaults(modifierInstance, 0.0f, 8.0f, 0.0f, 0.0f, 13), changeRefundPaymentMethodColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, paymentMethodTextStyle2, composer, 48, 0, 131064);
            Modifier modifier2 = LayoutModifiers.weightHorizontal(modifierInstance, 1.0f);
            Modifier refundSelectedItemModifier = PaddingModifiers.paddingWithDefaults(modifier2, 0.0f, 20.0f, 0.0f, 0.0f, 13);
            // key2 is true when onLineSelected's slot reports a change. dataId2 is true when items
            // changed, or when its third bit is set and the equality check now finds a change.
            // paymentData uses mask 3670016, bits 19 to 21, for onRemoveSelectedLine.
            boolean key2 = (dirty & 57344) == 16384;
            boolean dataId2 = (dirty & 7168) == 2048 || ((dirty & 4096) != 0 && composer.changed(items));
            boolean paymentData = (dirty & 3670016) == 1048576;
            Object dataSet = composer.rememberedValue();
            // If any of those three changed, or nothing is remembered yet, the list content is
            // rebuilt so its rows capture the current items and callbacks.
            if (key2 | dataId2 | paymentData || dataSet == Composer.Companion.getEmpty()) {
                dataSet = new SwitchingLambda(items, onLineSelected, onRemoveSelectedLine, (byte) 7);
                composer.updateRememberedValue(dataSet);
            }
            LazyDslKt.LazyColumn(refundSelectedItemModifier, null, null, false, null, null, null, false, null, (Function1) dataSet, composer, 6, 510);
            // The first endNode closes the inner column and the second closes the outer one, in
            // the reverse order of their startNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // When nothing changed, the group's earlier output is kept as it is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this composition needs to be able to restart.
        // The updater reruns refundScreen with the same arguments and the caller's original
        // changed flags, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RefundScreenUpdater(modifier, calculation, originalPayment, items, onLineSelected, selectedLines, onRemoveSelectedLine, onBack, changed));
        }
    }
}

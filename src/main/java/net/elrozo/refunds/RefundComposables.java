/*
 * Two Compose screens for the refund flow, written directly against the low-level Composer API
 * instead of through @Composable sugar. Each function opens a restart group and builds a dirty
 * mask from the caller's changed bits and its own composer.changed checks. From that mask it
 * either emits its layout nodes or skips to the group end. Nodes are emitted with paired
 * startNode/endNode calls whose order must stay balanced. Both functions register an updater on
 * the restart scope so the runtime can re-invoke them alone. refundHeader draws the back-and-title
 * bar, and paymentMethodSheet draws one centered square surface whose click runs a task built from
 * its three arguments.
 */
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
import unnamed.CoroutineSwitchTask;
import unnamed.DecimalConverter;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;
import unnamed.LazyListUtils;
import kotlin.jvm.functions.Function0;
import unnamed.OrderComposablesKt;
import unnamed.OriginalPayment;
import unnamed.Payment2;
import unnamed.PosTheme;
import unnamed.RefundCalculation;
import unnamed.RefundHeaderUpdater;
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
 * Only static composables live here, and the class is abstract so it is never instantiated.
 */
public abstract class RefundComposables {

    /**
     * Draws a 60 dp surface bar. A clickable back control sits at the start and calls onBack
     * through a remembered handler, and a title row (the string resource title, the step's) is
     * centered over it.
     */
    public static final void refundHeader(Function0 onBack, int title, Composer composeState, int changed) {
        // The cast exposes the low-level node and slot methods. The restart group key identifies
        // this call site, and the group must be closed by the endRestartGroup call at the end on
        // both the run and the skip path.
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(-729055476);
        Applier applier = composer.getApplier();
        int dirty;
        // changed packs three bits per parameter, with onBack in bits 1 to 3. When the caller's
        // bits for it are zero, the composer compares onBack with its stored slot value: 4 means
        // it differs and 2 means it is the same.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // title uses bits 4 to 6 the same way, with 32 for changed and 16 for same. Example: a new
        // onBack with the same title gives dirty = 4 | 16 = 20, and 20 & 19 = 16, which is not 18,
        // so the body runs.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        // 2 and 16 are the "same" bits of the two slots. The body is skipped only when onBack and
        // title are unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean contentScale = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierInstance = Modifier.Companion;
            Modifier headerModifier = SizeModifiers.fillMaxWidth(modifierInstance, 1.0f);
            Dp.Companion alignment = Dp.Companion;
            Modifier standardPadding = SizeModifiers.height(headerModifier, 60.0f);
            Modifier backgroundModifier = Backgrounds.background(standardPadding, PosTheme.getColors(composer).surface, Shapes.RECTANGLE);
            MeasurePolicy layoutPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false);
            long data = composer.getCompositeKeyHashCode();
            // The 64-bit compound key is folded into an int by XOR-ing its high and low halves.
            // That int is then stored on the node through setCompositeKeyHash.
            int packedSize = (int) (data ^ (data >>> 32));
            CompositionLocalMap refundModuleKey = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion nodeTreeConstructor = ComposeUiNode.Companion;
            Function0 composableExecutor = ComposeUiNode.Companion.getConstructor();
            // Nodes cannot be emitted without an applier. If throwInvalidApplier ever returns,
            // throw null still raises a NullPointerException, so later code can rely on a non-null
            // applier.
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            // On first composition the runtime is inserting, so a new node is created from the
            // constructor. On recomposition the existing node is reused. This box and the three
            // rows below each need a matching endNode.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composableExecutor);
            } else {
                composer.useNode();
            }
            // Each emitted node gets its measure policy and composition locals first, then its key
            // hash and materialized modifier. The same order repeats for every node below.
            NodeUpdater.setPolicyAndLocals(nodeTreeConstructor, composer, layoutPolicy, composer, refundModuleKey);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeTreeConstructor, composer, packedSize, composer), layoutModifier);
            BoxScopeInstance icons = BoxScopeInstance.INSTANCE;
            Alignment.Vertical invoiceRow = Alignments.CenterVertically;
            // Only a 10 dp start padding is applied. Aligning to CenterStart places the back row
            // vertically centered in the 60 dp bar.
            Modifier paddingModifier = PaddingModifiers.paddingWithDefaults(modifierInstance, 10.0f, 0.0f, 0.0f, 0.0f, 14);
            Modifier headerModifier2 = icons.align(paddingModifier, Alignments.CenterStart);
            Arrangement.Horizontal dataSet = Arrangements.Start;
            MeasurePolicy layoutPolicy2 = RowPolicies.rowMeasurePolicy(dataSet, invoiceRow, composer, 48);
            long data2 = composer.getCompositeKeyHashCode();
            int centerHeader = (int) (data2 ^ (data2 >>> 32));
            CompositionLocalMap refundHeaderKey = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier2 = ComposedModifierKt.materializeModifier(composer, headerModifier2);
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
            NodeUpdater.setPolicyAndLocals(nodeTreeConstructor, composer, layoutPolicy2, composer, refundHeaderKey);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeTreeConstructor, composer, centerHeader, composer), layoutModifier2);
            RowScopeInstance weightHorizontal = RowScopeInstance.INSTANCE;
            Modifier backButtonModifier = PaddingModifiers.paddingWithDefaults(modifierInstance, 12.0f, 0.0f, 0.0f, 0.0f, 14);
            // This is true only when onBack was reported changed this pass, meaning the slot bits
            // under mask 14 equal 4. In that case, or on first composition when the slot holds the
            // Empty sentinel, the click handler is rebuilt. Otherwise the remembered instance is
            // reused, so clickable keeps receiving the same object.
            boolean changed2 = (dirty & 14) == 4;
            Object refundReasonModifier = composer.rememberedValue();
            if (changed2 || refundReasonModifier == Composer.Companion.getEmpty()) {
                refundReasonModifier = new ClickAction(onBack, (byte) 13);
                composer.updateRememberedValue(refundReasonModifier);
            }
            // The clickable wraps the 12 dp-padded row, so both the icon glyph and the back label
            // form the tap target.
            Modifier clickableModifier = Clickables.clickable(15, (Function0) refundReasonModifier, backButtonModifier, null, false);
            MeasurePolicy layoutPolicy3 = RowPolicies.rowMeasurePolicy(dataSet, invoiceRow, composer, 48);
            long centerHeader2 = composer.getCompositeKeyHashCode();
            int optionCount = (int) (centerHeader2 ^ (centerHeader2 >>> 32));
            CompositionLocalMap backSymbolKey = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier3 = ComposedModifierKt.materializeModifier(composer, clickableModifier);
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
            NodeUpdater.setPolicyAndLocals(nodeTreeConstructor, composer, layoutPolicy3, composer, backSymbolKey);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeTreeConstructor, composer, optionCount, composer), layoutModifier3);
            TextStyle typography = PosTheme.getSpacing(composer).getLabelLarge();
            // The glyph is drawn in the app's icon font with the theme's primary color, sitting
            // just before the back label.
            TextComponents.text("\uf053", null, PosTheme.getColors(composer).primary, 0L, null, null, AppTheme.iconFont, 0L, null, null, 0L, 0, false, 0, 0, typography, composer, 6, 0, 130938);
            String backString = StringResources.stringResource(composer, R.string.refund_module_back);
            TextStyle paymentButtonTextStyle = PosTheme.getSpacing(composer).getLabelLarge();
            Modifier backStringModifier = PaddingModifiers.paddingWithDefaults(modifierInstance, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            long backStringColor = PosTheme.getColors(composer).primary;
            TextComponents.text(backString, backStringModifier, backStringColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, paymentButtonTextStyle, composer, 48, 0, 131064);
            // These two calls close the clickable row and the CenterStart row in that order. That
            // returns emission to the box scope, so the title row is aligned independently.
            composer.endNode();
            composer.endNode();
            // Weighted spacers of 1 on each side split the remaining width equally. Example: in a
            // 400 dp bar with a title of 120 dp plus 8 dp padding, each spacer gets (400 − 128) /
            // 2 = 136 dp.
            Modifier paymentButtonModifier = icons.align(modifierInstance, Alignments.Center);
            MeasurePolicy layoutPolicy4 = RowPolicies.rowMeasurePolicy(dataSet, invoiceRow, composer, 48);
            long data3 = composer.getCompositeKeyHashCode();
            int optionRow = (int) (data3 ^ (data3 >>> 32));
            CompositionLocalMap paymentRow = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier4 = ComposedModifierKt.materializeModifier(composer, paymentButtonModifier);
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
            NodeUpdater.setPolicyAndLocals(nodeTreeConstructor, composer, layoutPolicy4, composer, paymentRow);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeTreeConstructor, composer, optionRow, composer), layoutModifier4);
            Modifier optionSpacerModifier = weightHorizontal.weight(modifierInstance, 1.0f, true);
            Spacers.spacer(composer, optionSpacerModifier);
            // The title text is resolved from the caller's resource id on every run of the body,
            // so a new id shows up as soon as title is marked changed.
            String selectPaymentMethod = StringResources.stringResource(composer, title);
            TextStyle paymentMethodLabelTextStyle = PosTheme.getSpacing(composer).getTitleMedium();
            long optionDisplayCount = PosTheme.getColors(composer).onSurfaceVariant;
            TextComponents.text(selectPaymentMethod, PaddingModifiers.paddingWithDefaults(modifierInstance, 8.0f, 0.0f, 0.0f, 0.0f, 14), optionDisplayCount, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, paymentMethodLabelTextStyle, composer, 48, 0, 131064);
            Modifier displayCountSpacerModifier = weightHorizontal.weight(modifierInstance, 1.0f, true);
            Spacers.spacer(composer, displayCountSpacerModifier);
            // These close the title row and then the outer box, balancing the two startNode calls
            // still open at this point.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipped, the nodes from the previous composition stay untouched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart. Otherwise
        // the updater captures the same onBack, title and changed values so the runtime can call
        // this function again by itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RefundHeaderUpdater(onBack, title, changed, (byte) 0));
        }
    }

    /**
     * Emits a full-width, top-aligned row that contains one square rounded surface between two
     * spacers. The surface's content reads refundAmount, and a click runs a task built from all
     * three arguments.
     */
    public static final void paymentMethodSheet(Payment2 refundAmount, Function1 enteredAmount,
                                                Function1 keyboardRow, Composer composeState, int changed) {
        // Null arguments fail with a NullPointerException before any group is started, so no group
        // is ever left open by them.
        Objects.requireNonNull(refundAmount);
        Objects.requireNonNull(enteredAmount);
        Objects.requireNonNull(keyboardRow);
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(329687467);
        int dirty;
        // The three slots sit in bits 1 to 3, 4 to 6 and 7 to 9. Each slot gets 4, 32 or 256 when
        // its argument changed, and 2, 16 or 128 when it is the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(refundAmount) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enteredAmount) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(keyboardRow) ? 256 : 128;
        }
        // 147 = 1 + 2 + 16 + 128, and the body is skipped only at 146, when all three arguments
        // are the same and bit 0 is clear. Example: a changed keyboardRow alone gives dirty = 2 |
        // 16 | 256 = 274, and 274 & 147 = 18, so the body runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            boolean sequenceValue = ComposerKt.isTraceInProgress();
            Modifier.Companion modifierInstance = Modifier.Companion;
            Modifier initialValidationModifier = SizeModifiers.fillMaxWidth(modifierInstance, 1.0f);
            Arrangement.Horizontal dataSet = Arrangements.Start;
            MeasurePolicy layoutPolicy = RowPolicies.rowMeasurePolicy(dataSet, Alignments.Top, composer, 0);
            long data = composer.getCompositeKeyHashCode();
            int buttonCount = (int) (data ^ (data >>> 32));
            CompositionLocalMap buttonCountKey = composer.getCurrentCompositionLocalMap();
            Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, initialValidationModifier);
            ComposeUiNode.Companion nodeTreeConstructor = ComposeUiNode.Companion;
            Function0 composableExecutor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(composableExecutor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeTreeConstructor, composer, layoutPolicy, composer, buttonCountKey);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeTreeConstructor, composer, buttonCount, composer), layoutModifier);
            RowScopeInstance weightHorizontal = RowScopeInstance.INSTANCE;
            // The weights 0.3, 1 and 0.3 sum to 1.6, so the surface gets 62.5 % of the width and
            // each spacer 18.75 %. aspectRatio 1 then makes the height equal the width. Example: a
            // 400 dp row gives 75 dp spacers around a 250 dp square.
            Modifier spacerModifier = weightHorizontal.weight(modifierInstance, 0.3f, true);
            Spacers.spacer(composer, spacerModifier);
            Modifier buttonRow = weightHorizontal.weight(modifierInstance, 1.0f, true);
            Dp.Companion alignment = Dp.Companion;
            Modifier buttonRowCustomSize = AspectRatioKt.aspectRatio(buttonRow, 1.0f, false);
            long optionTextStyle = PosTheme.getColors(composer).surface;
            RoundedCornerShape selectedButtonBorder = Shapes.rounded(2.0f);
            // This flag decides whether the click task is rebuilt. A non-short-circuit | is used
            // so that every composer.changed call runs on each pass, which keeps the slot reads in
            // the same order every time. refundAmount is checked through the composer here, not
            // through its dirty bits.
            boolean isSelected = (dirty & 112) == 32 | composer.changed(refundAmount) | (dirty & 896) == 256;
            Object buttonBackgroundColor = composer.rememberedValue();
            if (isSelected || buttonBackgroundColor == Composer.Companion.getEmpty()) {
                // The remembered task holds enteredAmount, refundAmount and keyboardRow. It is
                // rebuilt whenever any of them changes, or when the slot is empty on first
                // composition.
                buttonBackgroundColor = new CoroutineSwitchTask(enteredAmount, refundAmount, keyboardRow, (byte) 4);
                composer.updateRememberedValue(buttonBackgroundColor);
            }
            // This constant keys the composable lambda's group, so it must stay the same across
            // compositions for the content to be matched with its earlier state.
            int buttonShape = 725897244;
            // The content lambda captures only refundAmount.
            ContentLambda optionTextContent = new ContentLambda(refundAmount, (byte) 7);
            Surfaces.surface((Function0) buttonBackgroundColor, buttonRowCustomSize, false, selectedButtonBorder, optionTextStyle, 0L, 1.0f, null, null, ComposableLambdas.composableLambda(buttonShape, optionTextContent, composer), composer, 14180352, 804);
            Spacers.spacer(composer, weightHorizontal.weight(modifierInstance, 0.3f, true));
            // This single endNode closes the row opened above, the only node this function starts
            // directly.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope exists, the restart lambda re-invokes this function with the same three
        // arguments and the original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartableLambda(refundAmount, enteredAmount, keyboardRow, changed, (byte) 3));
        }
    }
}

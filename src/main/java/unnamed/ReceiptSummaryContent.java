/*
 * Builds a sale summary screen from Compose composables written directly against the runtime: a
 * change-due header with the amount, an optional account balance, an email-receipt field, print
 * buttons and a row holding a queue button and a new-sale button. Each function opens a restart
 * group and merges the caller's changed bits with its own equality or instance checks into a dirty
 * mask. It then either composes its body or skips to the group end. Rows and columns are emitted
 * by hand as UI nodes, and click handlers are cached in remembered slots keyed on the values they
 * capture. Screen data comes from LiveData fields of SummaryState, observed as Compose state, so
 * new values recompose the functions that read them.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material3.TextFieldColors;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.State;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import com.dorlelia.pos.checkout.summary.CustomerBalanceRefreshAction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables and declares no fields or constructor, so every function gets all
 * its inputs as parameters and shares nothing except what the Composer carries between calls.
 */
public abstract class ReceiptSummaryContent {
    /**
     * Shows the account balance string. When isNegative is true it first shows a lead-in label and
     * a 16dp gap, and a 16dp gap always follows the balance. Both parameters use equality-based
     * changed checks: balanceText adds 4 when it differs from the stored value and 2 otherwise,
     * and isNegative adds 32 or 16. Example: same text, same flag and changed 0 give dirty 2|16 =
     * 18; 18 & 19 = 18 hands shouldExecute false with force bit 0, so the body is skipped.
     */
    public static final void showAccountBalance(String balanceText, boolean isNegative, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        // The restart group marks this call as a scope the runtime can re-run on its own, and
        // endRestartGroup below must close it on both the compose and the skip path.
        composer2.startRestartGroup(1377755665);
        int dirty = (composer2.changed(balanceText) ? 4 : 2) | changed | (composer2.changed(isNegative) ? 32 : 16);
        // Mask 19 keeps bit 0 (forced) and the unchanged bits 2 and 16. The result is 18 only when
        // both unchanged bits are set and bit 0 is clear, and only then may the composer skip.
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // Both branches open a replace group, the empty one included, so the slot table has a
            // group at this position either way and flipping isNegative replaces just that group.
            if (isNegative) {
                composer2.startReplaceGroup(2011648188);
                String string = ComposeUtilsKt.stringResource(composer2, com.dorlelia.pos.R.string.sales_customer_account_balance_is_now);
                long size20 = Typography2.size20();
                FontFamily iconResource = Typography2.bodyWeight;
                long textColor = Typography2.textColor(composer2);
                // The label gets changed 0, so styledText makes its own comparisons instead of
                // relying on bits from here.
                TextComponents.styledText(string, CalculatorLayoutPartsKt.TextStyleSpec(textColor, size20, null, iconResource, 0L, 0L, 0, 0L, 16777180), TextComponents.baseModifier, composer2, 0);
                Modifier.Companion empty = Modifier.Companion;
                androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
                Spacers.space(composer2, SizeModifiers.height(empty, 16.0f));
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(2012037393);
                composer2.endReplaceGroup();
            }
            long size202 = Typography2.size20();
            FontFamily iconResource2 = Typography2.bodyWeight;
            long textColor2 = Typography2.textColor(composer2);
            // dirty & 14 forwards balanceText's bits into styledText's first slot, which matches
            // its position as that call's first argument; the test tag lets UI tests find the
            // balance.
            TextComponents.styledText(balanceText, CalculatorLayoutPartsKt.TextStyleSpec(textColor2, size202, null, iconResource2, 0L, 0L, 0, 0L, 16777180), TestTags.testTag(TextComponents.baseModifier, "CustomerAccountBalanceTextView"), composer2, dirty & 14);
            Modifier.Companion empty2 = Modifier.Companion;
            androidx.compose.ui.unit.Dp.Companion dpCompanion2 = androidx.compose.ui.unit.Dp.Companion;
            Spacers.space(composer2, SizeModifiers.height(empty2, 16.0f));
        } else {
            // skipToGroupEnd keeps the nodes and slots from the previous run as they are; nothing
            // in the body is read again.
            composer2.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no restart is registered. Otherwise the lambda
        // re-invokes this function with the same arguments and the caller's original changed
        // value, not the merged dirty mask, so a re-run makes its checks afresh.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BalanceRestartLambda(balanceText, isNegative, changed, (byte) 7));
        }
    }

    /**
     * Lays out one full-width padded row with three items: a secondary button whose action is
     * built from summaryState, a weighted spacer that takes the leftover width, and the primary
     * new-sale button at the far end. The three parameters fill dirty slots at 4/2, 32/16 and
     * 256/128. Mask 147 collects bit 0 and the unchanged bits 2, 16 and 128, and a value of 146
     * means all three were unchanged with no force requested.
     */
    public static final void newSaleButtons(SummaryState summaryState, Invoice2 invoice2, Function0 onNewSale, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1176615028);
        int dirty = changed | (composer2.changedInstance(summaryState) ? 4 : 2) | (composer2.changedInstance(invoice2) ? 32 : 16) | (composer2.changedInstance(onNewSale) ? 256 : 128);
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion empty = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f);
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            Modifier padded = PaddingModifiers.padding(fullWidth, 16.0f, 12.0f, 16.0f, 12.0f);
            Arrangements.INSTANCE.getClass();
            Arrangement.Horizontal arrangement = Arrangements.Start;
            androidx.compose.ui.Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.Top, composer2, 0);
            // The 64-bit composite key hash is folded to an int by XOR of its high and low halves;
            // for example 0x0000000300000005 gives 3 ^ 5 = 6.
            long keyHash = composer2.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer2, padded);
            ComposeUiNode.Companion.getClass();
            Function0 platformValueProvider = ComposeUiNode.Companion.getConstructor();
            // Without an applier the node cannot be attached, so throwInvalidApplier throws; the
            // throw null after it is never reached but marks the branch as ending.
            if (composer2.getApplier() == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            // On first composition (inserting) the node is created from the constructor supplier.
            // On recomposition the existing node at this position is reused, and the setters below
            // then apply the current measure policy, locals, hash and modifier to it.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(platformValueProvider);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
            NodeUpdater.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            composer2.startReplaceGroup(-1260654818);
            String string = ComposeUtilsKt.stringResource(composer2, com.dorlelia.pos.R.string.sales_go_to_queue);
            // The instance comparison runs even when the caller flagged summaryState as changed
            // (4). Either way the queue action is rebuilt only for a new summaryState.
            boolean invalid = (dirty & 14) == 4 | composer2.changedInstance(summaryState);
            // rememberedValue returns the Empty marker on first composition. The action is built
            // then or when summaryState changed; otherwise the same instance is passed back, so
            // the button sees an unchanged onClick.
            Object remembered = composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new GoToQueueAction(summaryState, (byte) 1);
                composer2.updateRememberedValue(remembered);
            }
            ActionButtons.secondaryButton(string, (Function0) remembered, PaddingModifiers.paddingWithDefaults(empty, 0.0f, 0.0f, 16.0f, 0.0f, 11), false, false, composer2, 24960, 8);
            composer2.endReplaceGroup();
            // A weight of 1 with fill set makes the spacer absorb all the width the two buttons
            // leave, which keeps one button at each edge of the row.
            Spacers.space(composer2, rowScope.weight(empty, 1.0f, true));
            // (dirty >> 3) & 112 moves onNewSale's bits from the 128..1024 slot down into the
            // 16..112 slot, which belongs to the second argument of this call; for example a
            // changed onNewSale gives 256 >> 3 = 32.
            UiKit.primaryButton(ComposeUtilsKt.stringResource(composer2, com.dorlelia.pos.R.string.all_new_sale), onNewSale, TestTags.testTag(empty, "BtnNewSale"), false, composer2, (dirty >> 3) & 112, 8);
            // endNode closes the row node opened by startReusableNode; its children are the three
            // items emitted since then.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SummaryRestartLambda(summaryState, invoice2, onNewSale, changed, (byte) 19));
        }
    }

    /**
     * Shows the change-due header, the change amount, a thank-you line and, when summaryState's
     * account balance is non-empty, that balance. It also keeps a refresh action built from
     * summaryState and invoice2 and runs it as a disposable effect keyed on invoice2. A null
     * invoice2 is accepted and shows the amount as zero. summaryState must be non-null because its
     * accountBalance field is read.
     */
    public static final void receiptSummary(SummaryState summaryState, Invoice2 invoice2, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1864233611);
        int dirty = changed | (composer2.changedInstance(summaryState) ? 4 : 2) | (composer2.changedInstance(invoice2) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // The non-short-circuit | always evaluates both changedInstance calls, so a
            // recomposition reads the same slots as the first composition. The refresh action is
            // tied to both values.
            boolean invalid = ((dirty & 14) == 4 | composer2.changedInstance(summaryState)) | composer2.changedInstance(invoice2);
            Object remembered = composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new CustomerBalanceRefreshAction(summaryState, invoice2);
                composer2.updateRememberedValue(remembered);
            }
            // DisposableEffect runs the action when it enters the composition and again, after
            // disposing the previous result, each time invoice2 changes. A new action caused only
            // by a new summaryState does not restart the effect, because the lambda is not one of
            // its keys.
            EffectsKt.DisposableEffect(invoice2, (Function1) remembered, composer2, 0);
            // Locale.ROOT makes the upper-casing independent of the device locale, so letters such
            // as i are not changed by locale-specific rules like the Turkish dotted capital I.
            String upperCase = ComposeUtilsKt.stringResource(composer2, com.dorlelia.pos.R.string.sales_change_due).toUpperCase(Locale.ROOT);
            long headerSize = Typography2.headerSize();
            FontFamily iconResource = Typography2.headerWeight;
            long textColor = Typography2.textColor(composer2);
            TextStyle headerStyle = CalculatorLayoutPartsKt.TextStyleSpec(textColor, headerSize, null, iconResource, 0L, 0L, 0, 0L, 16777180);
            Modifier baseModifier = TextComponents.baseModifier;
            Modifier changeDueModifier = TestTags.testTag(baseModifier, "ChangeDueTransactionComplete");
            TextComponents.text(upperCase, changeDueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer2, 0, 0, 131068);
            Modifier.Companion empty = Modifier.Companion;
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            Spacers.space(composer2, SizeModifiers.height(empty, 8.0f));
            // The amount defaults to zero when there is no invoice. Otherwise the change-due
            // amount is converted and its sign flipped, so -3.50 is shown from 3.50 and 3.50 from
            // -3.50.
            BigDecimal bigDecimal = new BigDecimal(0);
            if (invoice2 != null) {
                bigDecimal = DecimalConverter.toJavaBigDecimal(InvoiceCartTotalsKt.invoiceChangeDue(invoice2).amount).negate();
            }
            long amountSize = Typography2.amountSize();
            FontFamily iconResource2 = Typography2.amountWeight;
            long textColor2 = Typography2.textColor(composer2);
            AmountTexts.amountText(bigDecimal, CalculatorLayoutPartsKt.TextStyleSpec(textColor2, amountSize, null, iconResource2, 0L, 0L, 0, 0L, 16777180), "-", TestTags.testTag(baseModifier, "TextCartTotal"), composer2, 384);
            Spacers.space(composer2, SizeModifiers.height(empty, 8.0f));
            String string = ComposeUtilsKt.stringResource(composer2, com.dorlelia.pos.R.string.sales_thank_you);
            long size20 = Typography2.size20();
            FontFamily iconResource3 = Typography2.bodyWeight;
            long textColor3 = Typography2.textColor(composer2);
            TextComponents.styledText(string, CalculatorLayoutPartsKt.TextStyleSpec(textColor3, size20, null, iconResource3, 0L, 0L, 0, 0L, 16777180), baseModifier, composer2, 0);
            Spacers.space(composer2, SizeModifiers.height(empty, 16.0f));
            // observeAsState subscribes to the LiveData while this call stays in the composition
            // and starts from its current value, which may be null; each new value recomposes this
            // scope.
            State balanceState = LiveDataAdapterKt.observeAsState(summaryState.accountBalance, composer2, 0);
            String balance = (String) balanceState.getValue();
            // A null or empty balance draws nothing, and the empty replace group in the else
            // branch keeps the same group layout in both cases.
            if (balance != null && balance.length() != 0) {
                composer2.startReplaceGroup(840066011);
                // All three reads come from the same State within one composition, so they see the
                // same string.
                String currentBalance = (String) balanceState.getValue();
                // Negative when the balance carries the same prefix as a formatted negative zero amount
                boolean isNegative = (currentBalance != null ? StringsKt.startsWith(currentBalance, StringsKt.replace(StringUtils.formatAmount("-", BigDecimal.ZERO), "0.00", "", false), false) : false);
                String balanceText = (String) balanceState.getValue();
                // changed 0 tells showAccountBalance nothing about its inputs, so it runs its own
                // equality checks on the text and the flag.
                showAccountBalance(balanceText, isNegative, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(840267821);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SummaryInvoiceRestartLambda(summaryState, invoice2, changed, (byte) 1));
        }
    }

    /**
     * Adds a delivery-receipt print button, but only when the placeholder of the first invoice
     * info found in the cart metadata is an AddressedParty. A null anywhere along invoice2, cart,
     * metaData or the found info leaves the placeholder null, and nothing is drawn. The button is
     * enabled only while printerReady holds true and deliveryReceiptPrinting holds false.
     */
    public static final void deliveryReceiptButton(SummaryState summaryState, Invoice2 invoice2, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-29486463);
        int dirty = (composer2.changedInstance(summaryState) ? 4 : 2) | changed | (composer2.changedInstance(invoice2) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Cart cart;
            List fulfillmentInfos;
            InvoiceInfo fulfillment;
            InvoicePlaceholder invoicePlaceholder;
            // The assignments inside the condition walk the chain one step at a time and stop at
            // the first null, so any missing link ends up in the else branch.
            if (invoice2 != null && (cart = invoice2.cart) != null && (fulfillmentInfos = cart.metaData) != null
                    && (fulfillment = CartTaxKt.findFirstInvoiceInfo(fulfillmentInfos)) != null) {
                invoicePlaceholder = fulfillment.placeholder;
            } else {
                invoicePlaceholder = null;
            }
            if (invoicePlaceholder instanceof AddressedParty) {
                composer2.startReplaceGroup(2037287063);
                // These observers sit inside the replace group, so they are subscribed only while
                // the button is shown and are removed when the placeholder stops matching.
                State deliveryPrintingState = LiveDataAdapterKt.observeAsState(summaryState.deliveryReceiptPrinting, composer2, 0);
                State printerReadyState = LiveDataAdapterKt.observeAsState(summaryState.printerReady, composer2, 0);
                Modifier.Companion empty = Modifier.Companion;
                androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
                Spacers.space(composer2, SizeModifiers.height(empty, 16.0f));
                Arrangements.INSTANCE.getClass();
                // The row has one child, the button, and it is weighted with fill, so it takes the
                // whole width whatever spacing the arrangement applies.
                SpreadArrangement arrangement = Arrangements.horizontalSpread;
                Modifier fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f);
                androidx.compose.ui.Alignment.Companion.getClass();
                MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.Top, composer2, 6);
                long keyHash = composer2.getCompositeKeyHashCode();
                int hash = (int) (keyHash ^ (keyHash >>> 32));
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer2, fullWidth);
                ComposeUiNode.Companion.getClass();
                Function0 platformValueProvider = ComposeUiNode.Companion.getConstructor();
                if (composer2.getApplier() == null) {
                    OrderComposablesKt.throwInvalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(platformValueProvider);
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
                NodeUpdater.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                String string = ComposeUtilsKt.stringResource(composer2, com.dorlelia.pos.R.string.sales_print_delivery_receipt);
                // The click action is rebuilt when the caller marked summaryState with 4 or a new
                // summaryState instance arrives; both checks are evaluated because | does not
                // short-circuit.
                boolean invalid = (dirty & 14) == 4 | composer2.changedInstance(summaryState);
                Object remembered = composer2.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new GoToQueueAction(summaryState, (byte) 0);
                    composer2.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                Boolean ready = (Boolean) printerReadyState.getValue();
                Boolean bool2 = Boolean.TRUE;
                // Intrinsics.areEqual accepts nulls, so a LiveData that has no value yet disables
                // the button instead of throwing.
                ActionButtons.secondaryButton(string, onClick, TestTags.testTag(rowScope.weight(empty, 1.0f, true), "BtnPrintDeliveryReceipt"), Intrinsics.areEqual(ready, bool2) && Intrinsics.areEqual((Boolean) deliveryPrintingState.getValue(), Boolean.FALSE), false, composer2, 24576, 0);
                // endNode closes the row before the replace group ends, which keeps node and group
                // nesting matched.
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(2038096225);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SummaryInvoiceRestartLambda(summaryState, invoice2, changed, (byte) 0));
        }
    }

    /**
     * Draws a bordered row with an email input and, next to it, either a send button or a progress
     * spinner, depending on summaryState.emailSending. The input is enabled and the button shown
     * only when emailSending holds false, so a null value shows the spinner and blocks typing.
     * With a single parameter, mask 3 checks the force bit and the unchanged bit 2, and a value of
     * 2 allows a skip.
     */
    public static final void emailReceiptField(SummaryState summaryState, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1999140482);
        int dirty = changed | (composer2.changedInstance(summaryState) ? 4 : 2);
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion empty = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f);
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            // The border modifier comes first in the chain and the rectangular background second.
            // Modifiers apply in chain order, so the 1dp stroke with 4dp rounded corners sits
            // outside the background.
            Modifier bordered = BorderModifiers.border(fullWidth, 1.0f, ColorHelpers.colorResource(composer2, net.elrozo.compose.R.color.edittext_fieldone_stroke), Shapes.rounded(4.0f));
            Color2.companion.getClass();
            Modifier withBackground = Backgrounds.background(bordered, Color2.backgroundColor, RectangleShapes.DEFAULT);
            Arrangements.INSTANCE.getClass();
            Arrangement.Horizontal arrangement = Arrangements.Start;
            androidx.compose.ui.Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.Top, composer2, 0);
            long keyHash = composer2.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer2, withBackground);
            ComposeUiNode.Companion.getClass();
            Function0 platformValueProvider = ComposeUiNode.Companion.getConstructor();
            if (composer2.getApplier() == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(platformValueProvider);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
            NodeUpdater.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The composer stores these states in slots by position, so reads outside a
            // conditional group must happen in the same order on every run.
            State sendingState = LiveDataAdapterKt.observeAsState(summaryState.emailSending, composer2, 0);
            // consume reads the focus manager provided higher in the tree; a different instance
            // changes the key of both remembered actions that capture it.
            FocusManager focus = composer2.consume(CompositionLocalKeys.focusManager);
            State emailState = LiveDataAdapterKt.observeAsState(summaryState.emailAddress, composer2, 0);
            Modifier weighted = rowScope.weight(empty, 1.0f, true);
            androidx.compose.ui.Alignment.Vertical itemAlignment = Alignments.CenterVertically;
            Modifier inputModifier = TestTags.testTag(rowScope.align(weighted, itemAlignment), "InputEmailAddress");
            String email = (String) emailState.getValue();
            // A null email, as before the LiveData has a value, becomes an empty field rather than
            // a null text.
            String text = email == null ? "" : email;
            Object textFieldDefaults = SummaryFields.INSTANCE;
            long outline = Color2.outlineColor;
            long primary = ColorHelpers.colorResource(composer2, net.elrozo.compose.R.color.primary);
            textFieldDefaults.getClass();
            TextFieldColors colors = SummaryFields.outlinedColors(outline, primary, composer2);
            // The Done action is rebuilt only when the focus manager instance changes, so the
            // KeyboardActions made on each run wraps the same lambda.
            boolean focusChanged = composer2.changedInstance(focus);
            Object remembered = composer2.rememberedValue();
            Composer.Companion.getClass();
            if (focusChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new FocusClearer(focus, (byte) 2);
                composer2.updateRememberedValue(remembered);
            }
            Function1 onDone = (Function1) remembered;
            // KeyboardActions takes onDone first and the other five actions are null, so only the
            // Done key triggers anything.
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
            KeyboardTypes.companion.getClass();
            // The email keyboard type is paired with a Done IME action, and pressing Done runs the
            // onDone lambda above.
            byte keyboardType = KeyboardTypes.emailType;
            ImeActions.companion.getClass();
            byte imeAction = ImeActions.doneAction;
            Object defaultOptions = KeyboardConfig.DEFAULT;
            Boolean notSending = Boolean.FALSE;
            KeyboardConfig keyboardOptions = new KeyboardConfig(imeAction, keyboardType, 113);
            Object defaultStyle = TextStyle.Companion.getDefault();
            long fieldTextColor = ColorHelpers.colorResource(composer2, net.elrozo.compose.R.color.edittext_field_text);
            long inputSize = Typography2.inputSize();
            FontFamily iconResource = Typography2.bodyWeight;
            TextStyle textStyle = CalculatorLayoutPartsKt.TextStyleSpec(fieldTextColor, inputSize, null, iconResource, 0L, 0L, 0, 0L, 16777180);
            // enabled is true only when emailSending holds false; true or null disable the field.
            boolean enabled = Intrinsics.areEqual((Boolean) sendingState.getValue(), notSending);
            // stateBits keeps summaryState's three dirty bits and is reused by the send button's
            // key check below.
            int stateBits = dirty & 14;
            boolean stateChanged = stateBits == 4 | composer2.changedInstance(summaryState);
            Object remembered2 = composer2.rememberedValue();
            if (stateChanged || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new TaggedLambda(summaryState, (byte) 4);
                composer2.updateRememberedValue(remembered2);
            }
            Function1 onValueChange = (Function1) remembered2;
            SummaryFields.outlinedField(text, onValueChange, inputModifier, enabled, textStyle, keyboardOptions, keyboardActions, colors, composer2);
            // This is the same test as enabled. While not sending, the send button is shown;
            // otherwise the spinner takes its place in a separate replace group, so switching
            // swaps only this part of the row.
            if (Intrinsics.areEqual((Boolean) sendingState.getValue(), notSending)) {
                composer2.startReplaceGroup(1763318845);
                Modifier buttonModifier = TestTags.testTag(rowScope.align(SizeModifiers.width(empty, 48.0f), itemAlignment), "BtnEmailReceipt");
                PaddingSpec contentPadding = new PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f);
                // canSendEmail is called on every composition of this branch and decides whether
                // the button can be pressed.
                boolean canSend = summaryState.canSendEmail();
                // The send action captures both summaryState and focus, so a change in either
                // rebuilds it; | evaluates both checks on every run.
                boolean stateInvalid = stateBits == 4 | composer2.changedInstance(summaryState);
                boolean invalid = composer2.changedInstance(focus) | stateInvalid;
                Object remembered3 = composer2.rememberedValue();
                if (invalid || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new DispatchLambda3(summaryState, focus, (byte) 29);
                    composer2.updateRememberedValue(remembered3);
                }
                // The zero padding is passed as the button's content padding so the content fits
                // the 48dp width. The button content is a composable lambda created under a fixed
                // key from summaryState.
                androidx.compose.material.ButtonKt.TextButton((Function0) remembered3, buttonModifier, canSend, null, null, null, null, null, contentPadding, (kotlin.jvm.functions.Function3) ComposableLambdas.composableLambda(181076290, new SummaryContentLambda(summaryState, (byte) 14), composer2), composer2, 0x36006000, 232);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1764311496);
                // The spinner box is 48 by 48 with 8 padding, the same width as the button it
                // replaces, so the text field keeps its width while an email is sending.
                ProgressIndicators.circular(TestTags.testTag(rowScope.align(PaddingModifiers.padding(SizeModifiers.height(SizeModifiers.width(empty, 48.0f), 48.0f), 8.0f), itemAlignment), "ProgressEmailReceipt"), ColorHelpers.colorResource(composer2, net.elrozo.compose.R.color.primary), 0.0f, 0L, 0, 0.0f, composer2, 0, 60);
                composer2.endReplaceGroup();
            }
            // Closes the row that holds the field and the button or spinner.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SummaryStateRestartLambda(summaryState, changed, (byte) 12));
        }
    }

    /**
     * Centers a column of receipt actions in a full-width row. Spacers of weight 1 sit on each
     * side and the column has weight 2, so the column gets half the width: a 400dp row splits into
     * 100, 200 and 100. The column holds the email field, a 40dp gap, the print buttons and the
     * delivery-receipt button. Each child gets only the slices of this dirty mask that match its
     * own parameters. Four parameters fill slots at 4/2, 32/16, 256/128 and 2048/1024, and mask
     * 1171 against 1170 is the same all-unchanged test.
     */
    public static final void receiptActions(SummaryState summaryState, Invoice2 invoice2, Function0 onReprintPayments, Function0 onPrintLabels, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1304049322);
        // The applier is read once and checked before each of the two nodes emitted here.
        Applier applier = composer2.getApplier();
        int dirty = changed | (composer2.changedInstance(summaryState) ? 4 : 2) | (composer2.changedInstance(invoice2) ? 32 : 16) | (composer2.changedInstance(onReprintPayments) ? 256 : 128) | (composer2.changedInstance(onPrintLabels) ? 2048 : 1024);
        if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion empty = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0f);
            Arrangements.INSTANCE.getClass();
            Arrangement.Horizontal arrangement = Arrangements.Start;
            androidx.compose.ui.Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.Top, composer2, 0);
            long keyHash = composer2.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer2, fullWidth);
            ComposeUiNode.Companion.getClass();
            Function0 platformValueProvider = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(platformValueProvider);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer2, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer2, setLocalMap, localMap);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer2, setHash, hashValue);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer2, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer2, setModifier, rowModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Spacers.space(composer2, rowScope.weight(empty, 1.0f, true));
            Modifier columnWeight = rowScope.weight(empty, 2.0f, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer2, 0);
            long columnKeyHash = composer2.getCompositeKeyHashCode();
            int columnHash = (int) (columnKeyHash ^ (columnKeyHash >>> 32));
            CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer2, columnWeight);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(platformValueProvider);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer2, setLocalMap, columnLocalMap);
            // The column's hash goes to one helper call together with the same hash setter and
            // deactivation check that the outer row passed to two separate calls.
            NodeUpdaterHelpers.setCompositeKeyHash(columnHash, composer2, setHash, composer2, applyNode);
            NodeUpdater.set(composer2, setModifier, columnModifier);
            ColumnScopeImpl invoiceSection = ColumnScopeImpl.INSTANCE;
            // Slot one keeps summaryState's bits (mask 14) and adds 8; every child receives this
            // value, not the raw dirty mask.
            int stateFlags = dirty & 14 | 8;
            emailReceiptField(summaryState, composer2, stateFlags);
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            Spacers.space(composer2, SizeModifiers.height(empty, 40.0f));
            // invoiceFlags adds invoice2's bits (mask 112).
            int invoiceFlags = stateFlags | dirty & 112;
            // The callback slots 896 and 7168 pass through unshifted, because onReprintPayments
            // and onPrintLabels are the third and fourth arguments in both signatures; if only
            // onPrintLabels changed, 2048 reaches the child as it is.
            printReceiptButtons(summaryState, invoice2, onReprintPayments, onPrintLabels, composer2, dirty & 896 | invoiceFlags | dirty & 7168);
            // deliveryReceiptButton has the same first two parameters, so the same invoiceFlags
            // fit its slots.
            deliveryReceiptButton(summaryState, invoice2, composer2, invoiceFlags);
            // The first endNode closes the column; the right spacer is then added to the row and
            // the second endNode closes the row, and swapping them would put the spacer inside the
            // column.
            composer2.endNode();
            Spacers.space(composer2, rowScope.weight(empty, 1.0f, true));
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionsRestartLambda(summaryState, invoice2, onReprintPayments, onPrintLabels, changed, (byte) 1));
        }
    }

    /**
     * Emits a column with 16dp between its rows. The first row has the receipt print button, plus
     * a labels button when any line item has a label. When any payment is an ItemReferenceCode, a
     * second row follows with the payments reprint button. The two print buttons are enabled only
     * while their printer is ready (true) and not printing (false), and the reprint button only
     * needs printerReady true. When invoice2 is non-null, its cart and the cart's lineItems are
     * dereferenced without checks, so both must be present.
     */
    public static final void printReceiptButtons(SummaryState summaryState, Invoice2 invoice2, Function0 onReprintPayments, Function0 onPrintLabels, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1984586932);
        Applier applier = composer2.getApplier();
        int dirty = changed | (composer2.changedInstance(summaryState) ? 4 : 2) | (composer2.changedInstance(invoice2) ? 32 : 16) | (composer2.changedInstance(onReprintPayments) ? 256 : 128) | (composer2.changedInstance(onPrintLabels) ? 2048 : 1024);
        if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // All four observers are created before any node and outside the conditional groups,
            // so they stay subscribed whether or not the labels or reprint button is shown.
            State receiptPrintingState = LiveDataAdapterKt.observeAsState(summaryState.receiptPrinting, composer2, 0);
            State printerReadyState = LiveDataAdapterKt.observeAsState(summaryState.printerReady, composer2, 0);
            State labelPrinterReadyState = LiveDataAdapterKt.observeAsState(summaryState.labelPrinterReady, composer2, 0);
            State labelPrintingState = LiveDataAdapterKt.observeAsState(summaryState.labelPrinting, composer2, 0);
            Arrangements arrangements = Arrangements.INSTANCE;
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            androidx.compose.ui.Alignment.Companion.getClass();
            androidx.compose.ui.Alignment.Vertical itemAlignment = Alignments.CenterVertically;
            arrangements.getClass();
            Arrangement.Vertical spacing = Arrangements.spacedBy(16.0f, itemAlignment);
            Modifier.Companion empty = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, Alignments.Start, composer2, 6);
            long keyHash = composer2.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer2, empty);
            ComposeUiNode.Companion.getClass();
            Function0 platformValueProvider = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(platformValueProvider);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer2, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer2, setLocalMap, localMap);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer2, setHash, hashValue);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer2, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer2, setModifier, columnModifier);
            ColumnScopeImpl invoiceSection = ColumnScopeImpl.INSTANCE;
            Modifier rowWidth = SizeModifiers.fillMaxWidth(empty, 1.0f);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, Alignments.Top, composer2, 0);
            long rowKeyHash = composer2.getCompositeKeyHashCode();
            int rowHash = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer2, rowWidth);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(platformValueProvider);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer2, setLocalMap, rowLocalMap);
            NodeUpdaterHelpers.setCompositeKeyHash(rowHash, composer2, setHash, composer2, applyNode);
            NodeUpdater.set(composer2, setModifier, rowModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            String string = ComposeUtilsKt.stringResource(composer2, com.dorlelia.pos.R.string.sales_print_receipt);
            // The print action is rebuilt when summaryState is flagged 4 by the caller or is a new
            // instance; otherwise the remembered one is reused.
            boolean invalid = (dirty & 14) == 4 | composer2.changedInstance(summaryState);
            Object remembered = composer2.rememberedValue();
            Composer.Companion.getClass();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new GoToQueueAction(summaryState, (byte) 2);
                composer2.updateRememberedValue(remembered);
            }
            Function0 onPrintReceipt = (Function0) remembered;
            Boolean ready = (Boolean) printerReadyState.getValue();
            Boolean bool2 = Boolean.TRUE;
            // The button is enabled only if printerReady is exactly true and receiptPrinting
            // exactly false, so null values from unset LiveData keep it disabled.
            ActionButtons.secondaryButton(string, onPrintReceipt, TestTags.testTag(rowScope.weight(empty, 1.0f, true), "BtnPrintReceipt"), Intrinsics.areEqual(ready, bool2) && Intrinsics.areEqual((Boolean) receiptPrintingState.getValue(), Boolean.FALSE), false, composer2, 24576, 0);
            boolean hasLabels;
            // A null invoice shows no labels button. Otherwise every line item is tested, and any
            // item for which labelFor returns non-null makes hasLabels true.
            if (invoice2 != null) {
                Cart cart = invoice2.cart;
                Iterable items = cart.lineItems;
                ArrayList<Object> labelItems = new ArrayList<>();
                for (Object item : items) {
                    // Each line item is cast to RecordBase, so an item of another type throws
                    // ClassCastException here.
                    if (ReceiptLabels.labelFor((RecordBase) item) != null) {
                        labelItems.add(item);
                    }
                }
                hasLabels = !new ArrayList<>(labelItems).isEmpty();
            } else {
                hasLabels = false;
            }
            if (hasLabels) {
                composer2.startReplaceGroup(586048626);
                Modifier.Companion labelEmpty = Modifier.Companion;
                // A 30dp gap separates the receipt button from the labels button; both are
                // weighted 1, so they share the rest of the row equally.
                Spacers.space(composer2, SizeModifiers.width(labelEmpty, 30.0f));
                String string2 = ComposeUtilsKt.stringResource(composer2, com.dorlelia.pos.R.string.sales_print_labels);
                // The labels action is rebuilt only when the onPrintLabels slot reads exactly
                // 2048, with no separate instance comparison. Example: a new onPrintLabels sets
                // 2048 through changedInstance, and 2048 & 7168 = 2048 builds a fresh action.
                boolean labelsChanged = (dirty & 7168) == 2048;
                Object remembered2 = composer2.rememberedValue();
                if (labelsChanged || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new CallbackLambda(onPrintLabels, (byte) 13);
                    composer2.updateRememberedValue(remembered2);
                }
                ActionButtons.secondaryButton(string2, (Function0) remembered2, TestTags.testTag(rowScope.weight(labelEmpty, 1.0f, true), "BtnPrintLabel"), Intrinsics.areEqual((Boolean) labelPrinterReadyState.getValue(), Boolean.TRUE) && Intrinsics.areEqual((Boolean) labelPrintingState.getValue(), Boolean.FALSE), false, composer2, 24576, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(586550268);
                composer2.endReplaceGroup();
            }
            // Closes the first row; the reprint row, if there is one, becomes the column's second
            // child with the 16dp gap above it.
            composer2.endNode();
            // The scan stops at the first ItemReferenceCode payment, and a null or empty payment
            // list leaves the flag false.
            boolean hasInvoicePayment = false;
            if (invoice2 != null) {
                List payments = invoice2.payments;
                if (payments != null && !payments.isEmpty()) {
                    Iterator iterator = payments.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next() instanceof ItemReferenceCode) {
                            hasInvoicePayment = true;
                            break;
                        }
                    }
                }
            }
            if (hasInvoicePayment) {
                composer2.startReplaceGroup(-208987764);
                Modifier.Companion paymentEmpty = Modifier.Companion;
                Modifier paymentWidth = SizeModifiers.fillMaxWidth(paymentEmpty, 1.0f);
                Arrangements.INSTANCE.getClass();
                Arrangement.Horizontal paymentArrangement = Arrangements.Start;
                androidx.compose.ui.Alignment.Companion.getClass();
                MeasurePolicy paymentPolicy = RowPolicies.rowMeasurePolicy(paymentArrangement, Alignments.Top, composer2, 0);
                boolean colorKey2 = ComposerKt.isTraceInProgress();
                long paymentKeyHash = composer2.getCompositeKeyHashCode();
                int paymentHash = (int) (paymentKeyHash ^ (paymentKeyHash >>> 32));
                CompositionLocalMap paymentLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier paymentModifier = ModifierMaterializer.materialize(composer2, paymentWidth);
                ComposeUiNode.Companion.getClass();
                Function0 platformValueProvider2 = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    OrderComposablesKt.throwInvalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(platformValueProvider2);
                } else {
                    composer2.useNode();
                }
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), paymentPolicy);
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), paymentLocalMap);
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(paymentHash));
                NodeUpdater.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composer2, ComposeUiNode.Companion.getSetModifier(), paymentModifier);
                RowScopeImpl paymentRowScope = RowScopeImpl.INSTANCE;
                String string3 = ComposeUtilsKt.stringResource(composer2, com.dorlelia.pos.R.string.cova_pay_reprint_receipts);
                // The reprint action is rebuilt only when the onReprintPayments slot reads exactly
                // 256, that is when this function's changedInstance check found a new instance.
                boolean reprintChanged = (dirty & 896) == 256;
                Object remembered3 = composer2.rememberedValue();
                if (reprintChanged || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new CallbackLambda(onReprintPayments, (byte) 12);
                    composer2.updateRememberedValue(remembered3);
                }
                // Only printerReady being true enables this button; no printing state is read for
                // it.
                ActionButtons.secondaryButton(string3, (Function0) remembered3, TestTags.testTag(paymentRowScope.weight(paymentEmpty, 1.0f, true), "BtnPrintCovaPayReceipt"), Intrinsics.areEqual((Boolean) printerReadyState.getValue(), Boolean.TRUE), false, composer2, 24576, 0);
                // The payment row's node is closed before its replace group, keeping node and
                // group nesting matched.
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-208476512);
                composer2.endReplaceGroup();
            }
            // Closes the column opened at the top of the body.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionsRestartLambda(summaryState, invoice2, onReprintPayments, onPrintLabels, changed, (byte) 0));
        }
    }

    /**
     * Reads the current FocusManager and passes it, with the state, the invoice and the three
     * callbacks, to the content lambda composed inside AppTheme.wrap. Five parameters fill slots
     * from 4/2 up to 16384/8192. Mask 9363 collects bit 0 and the five unchanged bits, and 9362
     * means all five are unchanged and nothing is forced.
     */
    public static final void receiptScreen(SummaryState summaryState, Function0 onNewSale, Function0 onPrint, Function0 onPrintPayment, Invoice2 invoice2, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1745347000);
        int dirty = changed | (composer2.changedInstance(summaryState) ? 4 : 2) | (composer2.changedInstance(onNewSale) ? 32 : 16) | (composer2.changedInstance(onPrint) ? 256 : 128) | (composer2.changedInstance(onPrintPayment) ? 2048 : 1024)
                | (composer2.changedInstance(invoice2) ? 16384 : 8192);
        if (composer2.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // The focus manager is read here, outside the themed lambda, and captured by the
            // content object, which is wrapped through composableLambda under a fixed key.
            FocusManager focus = composer2.consume(CompositionLocalKeys.focusManager);
            // ReceiptScreenContent receives the callbacks in the order onPrint, onPrintPayment,
            // onNewSale, which differs from this function's parameter order; match positions when
            // adding or moving arguments.
            AppTheme.wrap(ComposableLambdas.composableLambda(1248607905, new ReceiptScreenContent(focus, summaryState, invoice2, onPrint, onPrintPayment, onNewSale), composer2), composer2, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the same argument order as this function and the caller's
            // original changed value.
            scope.updateScope(new ScreenRestartLambda(summaryState, onNewSale, onPrint, onPrintPayment, invoice2, changed, (byte) 3));
        }
    }
}

/*
 * Renders the screens of a refund flow with Jetpack Compose: the screen for choosing which
 * original payment to refund, the invoice and cart column, receipt and print actions, headers, and
 * label-and-amount rows. Each composable opens a restart group, folds the caller's changed bits
 * and its own comparisons into a dirty mask, skips its body when every parameter reads as
 * unchanged, and at the end registers a restarter that calls it again with the same arguments.
 * Layout nodes are emitted directly as paired start and end node calls, and click handlers, effect
 * blocks and measure policies are cached with rememberedValue and rebuilt only when the values
 * they capture change. The larger composables call the smaller ones in this class, and two plain
 * helpers at the end format refunded amounts so that they are never positive.
 */
package net.elrozo.refunds;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import net.elrozo.compose.R;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;

import net.elrozo.domain.completedInvoice.model.PricingScheme;

import unnamed.TextStyleCopy;
import unnamed.TextUnits;
import unnamed.AppTheme;
import unnamed.AppliedDiscount;
import androidx.compose.runtime.Applier;
import unnamed.ButtonLabel;
import unnamed.Buttons;
import unnamed.CartDiscountCalculation;
import unnamed.CartDiscountLine;
import unnamed.OrderReceiptContent;
import unnamed.ClickAction;
import unnamed.Surfaces;
import unnamed.Color2;
import unnamed.RefundEmailInput;
import unnamed.LambdaBlock;
import unnamed.ColumnPolicies;
import unnamed.CommonComposables;
import unnamed.CompletedInvoice;
import unnamed.ComposeErrors;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ConstraintContentMeasurePolicy;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import unnamed.Customer3;
import unnamed.DecimalValueRender;
import androidx.compose.ui.unit.Density;
import unnamed.DiscountViewRestarter;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function3;
import unnamed.DecimalConverter;
import unnamed.BorderModifiers;
import unnamed.TextViews;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.EmailSectionRestarter;
import unnamed.FocusClearer;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.font.FontFamily;
import unnamed.ForwardingLambda;
import unnamed.FourArgRestarter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.HeaderRestarter;
import unnamed.Headings;
import unnamed.SaleButtonsRestarter;
import unnamed.LineItem2;
import unnamed.RefundCalculationLine;
import unnamed.ListScreenRestarter;
import unnamed.MessageHandler;
import unnamed.DollarValue;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import unnamed.OriginalPayment;
import unnamed.PaymentButtonContent;
import unnamed.PaymentClickHandler;
import unnamed.RefundPaymentDetailsKt;
import unnamed.PaymentRowRestarter;
import unnamed.PaymentValueRestarter;
import unnamed.PosTheme;
import unnamed.PrintButtonsRestarter;
import unnamed.ProductUnits;
import unnamed.ProgressIndicators;
import unnamed.ReceiptActionsRestarter;
import unnamed.RefundCalculation;
import unnamed.RefundInvoice;
import unnamed.ItemAmount;
import unnamed.RefundScreenRestarter;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.RowPolicies;
import unnamed.SendReceiptAction;
import unnamed.Shapes;
import unnamed.SimpleRestarter;
import unnamed.SingleArgRestarter;
import unnamed.SubtotalRowRestarter;
import unnamed.TextChangeHandler;
import unnamed.TransactionCompleteRestarter;
import kotlin.Unit;
import unnamed.UuidKey;
import unnamed.ZeroArgumentsHolder;

/**
 * Composables of the refund flow screens.
 */
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.SnapshotStateKt;
import unnamed.NodeUpdater;
import unnamed.SizeModifiers;
import unnamed.PaddingModifiers;
import unnamed.Spacers;
import unnamed.TextComponents;
import unnamed.StringResources;
import unnamed.ComposableLambdas;
import unnamed.Backgrounds;
import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.BoxPolicies;
import androidx.constraintlayout.compose.Measurer2;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.EffectsKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import unnamed.ConstraintLayoutFactory;
import unnamed.ConstraintSets;
import unnamed.StateFactory;
import unnamed.LayoutFunctions;
import unnamed.SemanticsModifiers;
import unnamed.CompositionLocalKeys;
import unnamed.ColorHelpers;
import unnamed.Clickables;
import unnamed.ComposeFunctions;

/**
 * Abstract with only static members, so it works as a namespace. Each composable takes a Composer
 * and one or more changed masks as its last arguments and must be called inside a composition,
 * either by another composable or by the restarter it registers. In every mask, parameter n owns
 * three bits starting at bit 1 + 3n. A value of 2 in the low pair means "same", 4 means
 * "different", and 0 means the callee must compare the value itself. Bit 0 forces the body to run.
 */
public abstract class RefundScreenComponents {

    /**
     * Shows a title string centred across the full width, a 16 dp gap, the balance through
     * showPaymentValueText with the CustomerAccountBalanceTextView test tag, and a final 16 dp
     * gap. balance is the only parameter, so only bits 1-3 of changed concern it.
     */
    public static final void showCustomerAccountBalance(DollarValue balance, Composer composeState, int changed) {
        // The Composer is cast to ComposerImpl to reach the group, skipping and node calls used
        // below. The same cast opens every composable here, so a Composer of any other class fails
        // with ClassCastException.
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(-1375693269);
        int dirty;
        // Zero in bits 1-2 means the caller gave no verdict for balance, so it is compared here by
        // identity and recorded as 4 (different) or 2 (same). A non-zero verdict from the caller
        // is used as it stands.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(balance) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) != 2 is false only when balance reads as same and force bit 0 is clear. For
        // example, dirty 2 skips the body, while dirty 4 or 3 runs it. Bit 0 is also handed to
        // shouldExecute as its flag argument.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            String title = StringResources.stringResource(composer, R.string.refund_module_customer_account_balance_is_now);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignments.CenterHorizontally;
            TextViews.text(title, SizeKt.wrapContentWidth(fullWidth, centerHorizontally, false), 0L, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            Dp.Companion dp = Dp.Companion;
            Spacers.spacer(composer, SizeModifiers.height(companion, 16.0F));
            // dirty << 6 & 0x380 moves balance's verdict from bits 1-3 to bits 7-9, the slot of
            // the callee's third parameter (value). For example, 4 becomes 256, "different". The
            // trailing 2 sets defaults bit 1, so the callee uses bodyLarge in place of the null
            // style.
            showPaymentValueText(
                    TestTagKt.testTag(
                            SizeKt.wrapContentWidth(SizeKt.fillMaxWidth(companion, 1.0F), centerHorizontally, false),
                            "CustomerAccountBalanceTextView"),
                    null, balance, composer, dirty << 6 & 0x380, 2);
            Spacers.spacer(composer, SizeModifiers.height(companion, 16.0F));
        } else {
            // When skipped, the group keeps what it emitted last time and no child is recomposed.
            // The restart group is still closed below, so group nesting stays balanced.
            composer.skipToGroupEnd();
        }
        // The restarter captures the same balance and the caller's original changed bits, not
        // dirty, so a later recomposition of this scope re-enters through the same comparisons.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DecimalValueRender(balance, changed, (byte) 1));
        }
    }

    /**
     * Emits a padded, full-width row with 16 dp horizontal and 12 dp vertical padding. It holds a
     * weighted inner row, which contains the optional add-to-sale primary button and a 16 dp
     * spacer, and then the new-sale secondary button. The slots are showAddToSale (bits 1-3),
     * onAddToSale (bits 4-6) and onNewSale (bits 7-9).
     */
    public static final void showAddToSaleAndNewSaleButtons(
            boolean showAddToSale, Function0 onAddToSale, Function0 onNewSale, Composer composeState, int changed) {
        // getClass() on each lambda throws NullPointerException for a null argument before any
        // group is opened. The same checks open most composables here, so a bad argument never
        // leaves a half-opened group behind.
        onAddToSale.getClass();
        onNewSale.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(1684403014);
        Applier applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(showAddToSale) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAddToSale) ? 32 : 16;
        }
        // The third slot is folded in a single expression. dirtyAll, not dirty, is what the skip
        // test and the masks passed to the buttons read.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onNewSale) ? 256 : 128) : dirty;
        // 0x93 picks bit 0 plus the low bit of each verdict pair, and 146 (0x92) means all three
        // slots read as same. Example: if only showAddToSale changed, slot 0 holds 4, the masked
        // value is 0x90 (144), and the body runs.
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            Dp.Companion dp = Dp.Companion;
            Modifier padded = PaddingModifiers.padding(fullWidth, 16.0F, 12.0F, 16.0F, 12.0F);
            Arrangement.Horizontal start = Arrangements.Start;
            Alignment.Vertical top = Alignments.Top;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, top, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 gives 3. The result is stored on the emitted node
            // through setCompositeKeyHash.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Without an applier, no node can be inserted. invalidApplier reports this, and throw
            // null raises NullPointerException if that call returns normally, so the node code
            // below never runs without an applier.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // startReusableNode opens a node. createNode builds it while inserting for the first
            // time, and useNode reuses it on recomposition. Each opened node needs exactly one
            // endNode, and the inner row opened further down is closed before the outer one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy and composition locals are set first, then the key hash, then the
            // materialized modifier. setModifier receives the value returned by
            // setCompositeKeyHash, which fixes this order.
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, locals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey, composer), materialized);
            // weight(1, fill = true) gives the inner row all width the new-sale button does not
            // take, so the add-to-sale button and its spacer sit to the left of the new-sale
            // button.
            Modifier weighted = RowScopeInstance.INSTANCE.weight(companion, 1.0F, true);
            MeasurePolicy innerRowPolicy = RowPolicies.rowMeasurePolicy(start, top, composer, 0);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weighted);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, innerRowPolicy, composer, locals2);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey2, composer), materialized2);
            // Both branches open a replace group with its own key, even the empty one, so the
            // composer can insert or drop the button's slots cleanly when showAddToSale flips.
            if (showAddToSale) {
                composer.startReplaceGroup(1364021184);
                Modifier addToSaleModifier = TestTagKt.testTag(
                        PaddingModifiers.paddingWithDefaults(companion, 0.0F, 0.0F, 0.0F, 12.0F, 7), "BtnAddToSale");
                // dirtyAll & 0x70 passes onAddToSale's verdict, already in bits 4-6, to
                // primaryButton's second slot, which is its onClick argument.
                CommonComposables.primaryButton(StringResources.stringResource(composer, R.string.refund_add_to_sale), onAddToSale,
                        addToSaleModifier, false, false, composer, dirtyAll & 0x70, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1364346436);
                composer.endReplaceGroup();
            }
            // The spacer follows the conditional block, so the inner row keeps its 16 dp gap even
            // when the add-to-sale button is hidden.
            Spacers.spacer(composer, SizeModifiers.width(companion, 16.0F));
            // This closes the inner row. The secondary button emitted next is a direct child of
            // the outer row.
            composer.endNode();
            Modifier newSaleModifier = TestTagKt.testTag(companion, "BtnNewSale");
            // dirtyAll >> 3 & 0x70 moves onNewSale's verdict from bits 7-9 down to bits 4-6, the
            // onClick slot of secondaryButton. For example, 256 ("different") becomes 32.
            CommonComposables.secondaryButton(StringResources.stringResource(composer, R.string.refund_module_new_sale), onNewSale,
                    newSaleModifier, false, composer, dirtyAll >> 3 & 0x70, 8);
            // This closes the outer row opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SaleButtonsRestarter(showAddToSale, onAddToSale, onNewSale, changed));
        }
    }

    /**
     * Shows a centred title tagged ThankYouText and a 16 dp gap. When showBalance is true, it also
     * starts an effect that receives loadBalance and a remembered state holder, and it shows the
     * state's DollarValue through showCustomerAccountBalance once that value is non-null.
     */
    public static final void showThankYouSection(
            Function1 loadBalance, boolean showBalance, Composer composeState, int changed) {
        loadBalance.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(2088575919);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 (value 8) of changed chooses the comparison for loadBalance: clear means
            // equality through changed(), set means identity through changedInstance(). Either
            // way, the result is recorded as 4 or 2.
            dirty = (((changed & 8) == 0 ? composer.changed(loadBalance) : composer.changedInstance(loadBalance)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(showBalance) ? 32 : 16;
        }
        int loaderChangedFlag = 1;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            String thankYou = StringResources.stringResource(composer, R.string.refund_module_thank_you);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            Headings.title(0, composer,
                    TestTagKt.testTag(SizeKt.wrapContentWidth(fullWidth, Alignments.CenterHorizontally, false), "ThankYouText"),
                    thankYou);
            Dp.Companion dp = Dp.Companion;
            Spacers.spacer(composer, SizeModifiers.height(companion, 16.0F));
            if (showBalance) {
                composer.startReplaceGroup(-425542091);
                // rememberedValue reads slots by position, so the remember calls in this branch
                // must keep their order between compositions. The balance state is created once,
                // starts as null, and lasts while this branch stays in the composition.
                Object rememberedBalance = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedBalance == empty) {
                    // Structural equality means that writing a DollarValue equal to the current
                    // one does not invalidate readers of the state.
                    rememberedBalance = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedBalance);
                }
                MutableState balanceState = (MutableState) rememberedBalance;
                // This is 1 when slot 0 reads 4 ("different"), or when the caller set the instance
                // bit 8 and the instance differs; otherwise it is 0. Example: dirty slot 0 = 2
                // with bit 8 clear gives 0, so the stored effect block is kept.
                int loaderChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(loadBalance)) ? 0 : loaderChangedFlag;
                Object rememberedEffect = composer.rememberedValue();
                // The block is rebuilt on a loader change or on first composition. It always
                // closes over the same balanceState, which is remembered above.
                if (loaderChanged != 0 || rememberedEffect == empty) {
                    rememberedEffect = new SummaryKt$CartBalanceInfoLayout$1$1(loadBalance, balanceState, null);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // LaunchedEffect relaunches only when its key changes, and here the key is a
                // constant null. The coroutine therefore starts when this branch enters the
                // composition, and a block rebuilt afterwards is used only on a later entry into
                // the branch.
                EffectsKt.LaunchedEffect((Object) null, (Function2) rememberedEffect, composer, 0);
                // While the state holds null, only an empty replace group is emitted. Once it
                // holds a DollarValue, the balance block appears with changed 0, so the child
                // compares the value itself.
                DollarValue value = (DollarValue) balanceState.getValue();
                if (value == null) {
                    composer.startReplaceGroup(-425316443);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-425316442);
                    showCustomerAccountBalance(value, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // With showBalance false, this branch emits only an empty group, so the remembered
                // state and effect leave the composition. Turning showBalance back on creates a
                // fresh null state and a new launch.
                composer.startReplaceGroup(-425267245);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ZeroArgumentsHolder(loadBalance, showBalance, changed, (byte) 2));
        }
    }

    /**
     * Unpacks a cart discount line into its amount and optional discount id and passes both, with
     * the name loader, to showInvoiceCartDiscountView. Only the line (bits 1-3) and the loader
     * (bits 4-6) are tracked here.
     */
    public static final void showCartDiscountRow(
            CartDiscountLine cartDiscountLine, Function2 loadDiscountName, Composer composeState, int changed) {
        cartDiscountLine.getClass();
        loadDiscountName.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(-1531427200);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(cartDiscountLine) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The loader's verdict goes into bits 4-6. It is compared by identity only when bit 6
            // (0x40) of changed asks for it, and by equality otherwise.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(loadDiscountName) : composer.changedInstance(loadDiscountName)) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            com.ionspin.kotlin.bignum.decimal.BigDecimal amount = cartDiscountLine.amount.value;
            Uuid discountId = cartDiscountLine.discountId;
            // dirty << 3 & 0x380 moves the loader's verdict from bits 4-6 to bits 7-9, the
            // callee's third slot. The amount and id get zero bits, so the callee compares them
            // itself. The conditional passes discountId through unchanged, null included.
            showInvoiceCartDiscountView(amount, discountId == null ? null : discountId, loadDiscountName, composer, dirty << 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ForwardingLambda((byte) 7, changed, cartDiscountLine, loadDiscountName));
        }
    }

    /**
     * Builds the screen for choosing a payment. A full-size column on the theme background holds
     * the header from showPaymentMethodHeader and then a centred column with an upper-case label,
     * the outstanding amount at 44 sp, a hint string, and a lazy list of payments. A remembered
     * payments state is emptied whenever refundCalculation changes and is handed, with
     * loadPayments, to an effect keyed on refundCalculation.
     */
    public static final void showRefundSummary(
            Modifier modifier,
            RefundCalculation refundCalculation,
            Function1 loadPayments,
            List selectedPayments,
            boolean showBack,
            Function0 onBack,
            Function1 onPaymentSelected,
            Function1 onPaymentAmountChanged,
            Composer composeState,
            int changed) {
        modifier.getClass();
        loadPayments.getClass();
        selectedPayments.getClass();
        onBack.getClass();
        onPaymentSelected.getClass();
        onPaymentAmountChanged.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(-1788886545);
        Applier applier = composer.getApplier();
        int dirty;
        // The slots follow parameter order: modifier 0xe, refundCalculation 0x70, loadPayments
        // 0x380, selectedPayments 0x1c00, showBack 0xe000, onBack 0x70000, onPaymentSelected
        // 0x380000 and onPaymentAmountChanged 0x1c00000. Only loadPayments and selectedPayments
        // honour an instance bit, 0x200 and 0x1000.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(refundCalculation) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(loadPayments) : composer.changedInstance(loadPayments)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(selectedPayments) : composer.changedInstance(selectedPayments)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(showBack) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPaymentSelected) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onPaymentAmountChanged) ? 8388608 : 4194304;
        }
        // 0x492493 picks bit 0 and the low verdict bit of all eight slots, and 4793490 is
        // 0x492492, all eight same. Example: if showBack is recorded as 16384 instead of 8192, its
        // 0x2000 bit drops out and the body runs.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // A refundCalculation that differs by equals replaces the stored state with a new
            // empty list, so each new calculation starts with no payments. An unchanged
            // calculation reuses the existing state, which is created only on first composition.
            boolean calculationChanged = composer.changed(refundCalculation);
            Object rememberedPayments = composer.rememberedValue();
            if (!calculationChanged) {
                if (rememberedPayments == Composer.Companion.getEmpty()) {
                    rememberedPayments = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedPayments);
                }
            } else {
                rememberedPayments = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPayments);
            }
            MutableState payments = (MutableState) rememberedPayments;
            // A new payments state object also counts as a change here, so the effect block is
            // rebuilt to close over the state the list reads.
            boolean paymentsChanged = composer.changed(payments);
            // The block is also rebuilt when loadPayments reads 256 ("different") in bits 7-9, or
            // when instance bit 0x200 is set and loadPayments differs by identity.
            boolean loadChanged = ((dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composer.changedInstance(loadPayments)) | paymentsChanged;
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == Composer.Companion.getEmpty()) {
                rememberedLoad = new ChooseOriginalPaymentToRefundKt$ChooseOriginalPaymentToRefund$1$1(loadPayments, payments, null);
                composer.updateRememberedValue(rememberedLoad);
            }
            // The effect is keyed on refundCalculation. A new calculation cancels the running
            // coroutine and launches the current block, while an unchanged one keeps the coroutine
            // running even if the block object was rebuilt.
            EffectsKt.LaunchedEffect(refundCalculation, (Function2) rememberedLoad, composer, 0);
            // 131072 is onBack's "different" verdict in bits 16-18. Only then, or on first
            // composition, is the back action wrapped again.
            int backChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object rememberedBack = composer.rememberedValue();
            if (backChanged != 0 || rememberedBack == Composer.Companion.getEmpty()) {
                rememberedBack = new ClickAction(onBack, (byte) 10);
                composer.updateRememberedValue(rememberedBack);
            }
            // dirty >> 12 & 0xe moves showBack's verdict from bits 13-15 to BackHandler's first
            // slot. While showBack is false the handler is disabled, and the system back action is
            // left to others.
            BackHandlerKt.BackHandler(showBack, (Function0) rememberedBack, composer, dirty >> 12 & 0xe, 0);
            // The same fill-max-size modifier is reused later for the inner centred column.
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Modifier filled = modifier.then(fillMaxSize);
            Modifier withBackground = Backgrounds.background(filled, PosTheme.colors(composer).background, Shapes.RECTANGLE);
            Arrangement.Vertical top = Arrangements.Top;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.Start, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withBackground);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, columnPolicy, composer, locals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey, composer), materialized);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The mask moves onBack (bits 16-18, shifted right by 15) and showBack (bits 13-15,
            // shifted right by 9) into the header's slots 0 and 1, matching the order of its
            // onBack and showBack parameters.
            showPaymentMethodHeader(dirty >> 15 & 0xe | dirty >> 9 & 0x70, composer, onBack, showBack);
            Modifier.Companion companion = Modifier.Companion;
            // The inner column centres its children horizontally. The label, amount, hint and list
            // below are all its children until the first of the two final endNode calls.
            MeasurePolicy centeredPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.CenterHorizontally, composer, 48);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, centeredPolicy, composer, locals2);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey2, composer), materialized2);
            // Locale.ROOT makes the upper-casing independent of the device locale. For example, a
            // Turkish locale would otherwise turn a lowercase i into a dotted capital.
            String amountLabel = StringResources.stringResource(composer, R.string.refund_module_refund_amount).toUpperCase(Locale.ROOT);
            long labelColor = PosTheme.colors(composer).onSurface;
            TextStyle labelStyle = PosTheme.typography(composer).getLabelLarge();
            Dp.Companion dp = Dp.Companion;
            TextComponents.text(amountLabel, TestTagKt.testTag(PaddingModifiers.paddingWithDefaults(companion, 0.0F, 40.0F, 0.0F, 0.0F, 13), "RefundAmountTextLabel"),
                    labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
            // The sum starts at zero, so an empty selectedPayments leaves selectedTotal at 0 and
            // the whole refund total is shown, negated.
            com.ionspin.kotlin.bignum.decimal.BigDecimal selectedTotal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            // Every element of selectedPayments must be an ItemAmount, because any other
            // element fails the cast. The whole list is walked on every run of the body.
            Iterator iterator = selectedPayments.iterator();
            while (iterator.hasNext()) {
                selectedTotal = selectedTotal.add(RefundPaymentDetailsKt.paymentDetailsOf((ItemAmount) iterator.next()).amount.value);
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal refundTotal;
            // With no calculation yet, refundTotal and remaining stay null and formatAmount
            // receives null. A null result from it is shown as empty text.
            if (refundCalculation != null) {
                refundTotal = refundCalculation.refundTotal.value;
            } else {
                refundTotal = null;
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal remaining;
            // remaining is the part of the refund not yet covered by selected payments, and it is
            // negated before formatting. Example: a 50.00 total with selected payments of 20.00
            // and 10.00 gives selectedTotal 30.00, remaining 20.00, and -20.00 is formatted.
            // Selecting 60.00 gives remaining -10.00, and +10.00 is formatted.
            if (refundTotal != null) {
                remaining = refundTotal.subtract(selectedTotal);
            } else {
                remaining = null;
            }
            String formatted = RefundAmountFormat.formatAmount(remaining != null ? DecimalConverter.toJavaBigDecimal(remaining.negate()) : null);
            String amountText = formatted == null ? "" : formatted;
            long amountColor = AppTheme.colors(composer).primary;
            // The amount style is displayLarge copied with the font size set to 44 sp. The amount
            // is drawn in the app theme's primary colour, while the label and hint use the
            // surface's on-colour.
            TextStyle amountStyle = TextStyleCopy.copy(PosTheme.typography(composer).getDisplayLarge(), 0L, TextUnits.sp(44), null, null,
                    0L, null, 0, 0, 0L, null, null, 16777213);
            TextComponents.text(amountText, PaddingModifiers.paddingWithDefaults(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), amountColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, amountStyle, composer, 48, 0, 131064);
            String chooseText = StringResources.stringResource(composer, R.string.refund_module_choose_original_payment_method);
            long chooseColor = PosTheme.colors(composer).onSurface;
            TextStyle chooseStyle = PosTheme.typography(composer).getBodyMedium();
            TextComponents.text(chooseText, PaddingModifiers.paddingWithDefaults(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), chooseColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, chooseStyle, composer, 48, 0, 131064);
            // The list spans the full width with 20 dp of top padding, below the hint text.
            Modifier listModifier = PaddingModifiers.paddingWithDefaults(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 20.0F, 0.0F, 0.0F, 13);
            // The item-content lambda is rebuilt if any of these differ: the payments state
            // object; onPaymentSelected (1048576, "different" in bits 19-21); selectedPayments, by
            // its verdict or by identity under bit 0x1000; refundCalculation, by identity; or
            // onPaymentAmountChanged (8388608 in bits 22-24). Otherwise the list keeps the same
            // content lambda.
            boolean listChanged = composer.changed(payments) | (0x380000 & dirty) == 1048576
                    | ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(selectedPayments))
                    | composer.changedInstance(refundCalculation) | (0x1c00000 & dirty) == 8388608;
            Object rememberedList = composer.rememberedValue();
            if (listChanged || rememberedList == Composer.Companion.getEmpty()) {
                rememberedList = new LambdaBlock(payments, onPaymentSelected, selectedPayments, refundCalculation, onPaymentAmountChanged);
                composer.updateRememberedValue(rememberedList);
            }
            // The content lambda receives the payments state, both callbacks, the selection and
            // the calculation, and it decides the rows of the list.
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) rememberedList, composer, 6, 510);
            // The first endNode closes the centred column and the second closes the outer column,
            // in that order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ListScreenRestarter(
                    modifier, refundCalculation, loadPayments, selectedPayments, showBack, onBack, onPaymentSelected,
                    onPaymentAmountChanged, changed));
        }
    }

    /**
     * Formats a DollarValue through formatAmount and draws it with the PaymentValue test tag. The
     * colour is onSurface when the amount is zero or above and the error colour when it is below
     * zero. The style is optional: defaults bit 1 replaces it with bodyLarge.
     */
    public static final void showPaymentValueText(
            Modifier modifier, TextStyle textStyleHolder, DollarValue value, Composer composeState, int changed, int defaults) {
        modifier.getClass();
        value.getClass();
        // The amount is read before the group opens, so a null value has already failed the null
        // check above.
        com.ionspin.kotlin.bignum.decimal.BigDecimal amount = value.value;
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(669422877);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        TextStyle textStyle;
        // A defaulted style has its verdict fixed at 16 ("same"), because the caller's argument is
        // not the style that will be used.
        if ((changed & 0x30) == 0) {
            int styleBits;
            if ((defaults & 2) == 0) {
                textStyle = textStyleHolder;
                if (composer.changed(textStyleHolder)) {
                    styleBits = 32;
                } else {
                    styleBits = 16;
                }
            } else {
                textStyle = textStyleHolder;
                styleBits = 16;
            }
            dirty |= styleBits;
        } else {
            textStyle = textStyleHolder;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(value) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Defaults are resolved between startDefaults and endDefaults. On a forced call (bit 0
            // of changed) whose stored defaults are still valid, that group is skipped and only
            // the style's verdict bits are cleared; otherwise a defaulted style is read from the
            // theme typography.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                textStyle = PosTheme.typography(composer).getBodyLarge();
                // Clearing 0x70 drops the style's verdict, so the theme style picked here is not
                // reported downstream as a changed argument.
                dirty &= ~0x70;
            }
            composer.endDefaults();
            boolean colorKey = ComposerKt.isTraceInProgress();
            // The bignum amount is converted to java.math.BigDecimal for formatAmount, and a null
            // result is shown as empty text.
            String text = RefundAmountFormat.formatAmount(DecimalConverter.toJavaBigDecimal(amount));
            if (text == null) {
                text = "";
            }
            long color;
            // Zero counts as non-negative: 0.00 is drawn in onSurface and -0.01 in the error
            // colour. Each colour lookup sits in its own replace group, so a change of sign swaps
            // groups cleanly.
            if (amount.compareTo(DollarValue.ZERO.value) >= 0) {
                composer.startReplaceGroup(1244042058);
                color = PosTheme.colors(composer).onSurface;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1244106414);
                color = PosTheme.colors(composer).error;
                composer.endReplaceGroup();
            }
            // dirty << 18 & 0x1c00000 moves the style's verdict from bits 4-6 to bits 22-24 of the
            // second mask passed to TextComponents.text. The first mask is 0, so the text
            // composable compares its other inputs itself.
            TextComponents.text(text, TestTagKt.testTag(modifier, "PaymentValue"), color, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, textStyle, composer, 0, dirty << 18 & 0x1c00000, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter receives the style resolved above together with the original defaults
            // bits, so a restart repeats the same defaulting.
            endRestartGroup.updateScope(new PaymentValueRestarter(modifier, textStyle, value, changed, defaults));
        }
    }

    /**
     * Shows a name inside a full-width constraint layout. The name is customerInfo.fullName, or a
     * no-customer string when customerInfo or its fullName is null. The name is passed to the
     * layout's content lambda.
     */
    public static final void showCustomerView(Customer3 customerInfo, Composer composeState, int changed) {
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(40559358);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(customerInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            String customerName;
            // A null customerInfo is allowed and is treated like a customer without a name.
            if (customerInfo != null) {
                customerName = customerInfo.fullName;
            } else {
                customerName = null;
            }
            // Only the fallback reads a string resource. The two replace groups keep the
            // composer's slots aligned whether or not a name is present.
            if (customerName == null) {
                composer.startReplaceGroup(322841749);
                customerName = StringResources.stringResource(composer, R.string.refund_module_no_customer);
            } else {
                composer.startReplaceGroup(322841067);
            }
            composer.endReplaceGroup();
            Modifier layoutModifier = SizeKt.fillMaxWidth(SizeModifiers.wrapContentHeight(Modifier.Companion), 1.0F);
            // The constraint layout set-up from here to the matching endReplaceGroup recurs in
            // every constraint-based composable in this class. It reads its remembered objects in
            // a fixed order: measurer, scope, remeasure flag, constraint set, trigger, measure
            // policy, helpers callback, semantics block. That order must stay the same because
            // slots are read by position.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            // Density is read from the composition local and is used only when a new measurer has
            // to be created.
            Density density = composer.consume(CompositionLocalKeys.density);
            Object rememberedMeasurer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Measurer2 measurer = (Measurer2) (rememberedMeasurer == empty
                    ? ConstraintLayoutFactory.createMeasurer(density, composer) : rememberedMeasurer);
            Object rememberedScope = composer.rememberedValue();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) (rememberedScope == empty ? ConstraintLayoutFactory.createScope(composer) : rememberedScope);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                // The remeasure flag starts false. It and the constraint set are both captured by
                // the measure policy and by the helpers callback built below.
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState remeasureRequested = (MutableState) rememberedFlag;
            Object rememberedSet = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (rememberedSet == empty
                    ? ConstraintSets.forScope(scope, composer) : rememberedSet);
            Object rememberedTrigger = composer.rememberedValue();
            if (rememberedTrigger == empty) {
                Unit unit = Unit.INSTANCE;
                // neverEqualPolicy makes every write of Unit count as a change, so this state acts
                // purely as a trigger that invalidates its readers even though its value never
                // differs.
                SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
                rememberedTrigger = StateFactory.createState(policy, unit, policy, composer);
            }
            MutableState remeasureTrigger = (MutableState) rememberedTrigger;
            // The measure policy is rebuilt when the measurer instance changes. The constant
            // passed to changed() compares equal to its stored copy on every later composition, so
            // on its own it never forces a rebuild.
            boolean measurerChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object rememberedPolicy = composer.rememberedValue();
            if (measurerChanged || rememberedPolicy == empty) {
                rememberedPolicy = new ConstraintContentMeasurePolicy(remeasureTrigger, measurer, constraintSet, remeasureRequested, (byte) 27);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            Object rememberedHelpersChanged = composer.rememberedValue();
            // The helpers callback is built once and never rebuilt. It closes over the remembered
            // flag and constraint set, which last as long as this slot.
            if (rememberedHelpersChanged == empty) {
                rememberedHelpersChanged = new InvoiceViewCustomerViewConstraintLayout3(remeasureRequested, constraintSet);
                composer.updateRememberedValue(rememberedHelpersChanged);
            }
            Function0 onHelpersChanged = (Function0) rememberedHelpersChanged;
            boolean measurerChanged2 = composer.changedInstance(measurer);
            Object rememberedSemantics = composer.rememberedValue();
            // The semantics block depends only on the measurer, so it is rebuilt exactly when the
            // measurer instance changes.
            if (measurerChanged2 || rememberedSemantics == empty) {
                rememberedSemantics = new InvoiceViewCustomerViewConstraintLayout4(measurer);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // multiMeasureLayout receives the modifier wrapped in the semantics block, a
            // composable lambda that closes over the trigger, scope, helpers callback and
            // customerName, and the remembered measure policy.
            LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(layoutModifier, false, (Function1) rememberedSemantics),
                    ComposableLambdas.composableLambda(1200550679,
                            new InvoiceViewCustomerViewConstraintLayout5(remeasureTrigger, scope, onHelpersChanged, customerName),
                            composer),
                    measurePolicy, composer, 48);
            // This closes the outer replace group opened before the layout set-up.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SingleArgRestarter(customerInfo, changed, (byte) 2));
        }
    }

    /**
     * Draws a bordered white row holding a weighted email input tagged InputEmailAddress. At its
     * end the row shows either a 48 dp send button or, while sending, a progress indicator. The
     * input is disabled while sending, and its change and done actions come from remembered
     * handlers.
     */
    public static final void showEmailReceiptSection(
            boolean sending, String email, Function1 onEmailChanged, Function0 onSendEmail, boolean sendEnabled,
            Composer composeState, int changed) {
        onEmailChanged.getClass();
        onSendEmail.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(-1644478441);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(sending) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(email) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEmailChanged) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSendEmail) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(sendEnabled) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            Dp.Companion dp = Dp.Companion;
            // This applies a 1 dp border in the field-stroke colour with 4 dp rounded corners. The
            // white background comes after the border in the chain and uses a rectangle shape.
            Modifier bordered = BorderModifiers.border(fullWidth, 1.0F,
                    ColorHelpers.colorResource(composer, R.color.edittext_fieldone_stroke), Shapes.rounded(4.0F));
            Modifier withBackground = Backgrounds.background(bordered, Color2.White, Shapes.RECTANGLE);
            Arrangement.Horizontal start = Arrangements.Start;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, Alignments.Top, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withBackground);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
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
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, locals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey, composer), materialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The focus manager is read once and shared by the done action of the input and by the
            // send action.
            FocusManager focusManager = composer.consume(CompositionLocalKeys.focusManager);
            Modifier weighted = rowScope.weight(companion, 1.0F, true);
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            Modifier inputModifier = TestTagKt.testTag(rowScope.align(weighted, centerVertically), "InputEmailAddress");
            int emailLabel = R.string.refund_module_email_address;
            boolean inputEnabled = !sending;
            // 256 is onEmailChanged's "different" verdict in bits 7-9. Only then, or on first
            // composition, is the change handler rebuilt.
            int emailHandlerChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedOnChange = composer.rememberedValue();
            if (emailHandlerChanged != 0 || rememberedOnChange == Composer.Companion.getEmpty()) {
                rememberedOnChange = new TextChangeHandler(onEmailChanged, (byte) 17);
                composer.updateRememberedValue(rememberedOnChange);
            }
            Function1 onChange = (Function1) rememberedOnChange;
            // The done action is built from the focus manager and is rebuilt whenever a different
            // instance is provided.
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            Object rememberedOnDone = composer.rememberedValue();
            if (focusManagerChanged || rememberedOnDone == Composer.Companion.getEmpty()) {
                rememberedOnDone = new FocusClearer(focusManager, (byte) 3);
                composer.updateRememberedValue(rememberedOnDone);
            }
            RefundEmailInput.textInput(inputModifier, email, emailLabel, inputEnabled, onChange, (Function1) rememberedOnDone, composer, 0);
            // While sending, only the progress indicator shows. inputEnabled is false at the same
            // time, so the email cannot be edited until sending becomes false.
            if (!sending) {
                composer.startReplaceGroup(-1766571488);
                Modifier buttonModifier = TestTagKt.testTag(
                        rowScope.align(SizeModifiers.width(companion, 48.0F), centerVertically), "BtnEmailReceipt");
                PaddingValues contentPadding = PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                // 0x1c00 selects onSendEmail's slot, where 2048 means "different". That change or
                // a new focus manager rebuilds the click action, which holds both.
                boolean sendChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(focusManager);
                Object rememberedOnClick = composer.rememberedValue();
                if (sendChanged || rememberedOnClick == Composer.Companion.getEmpty()) {
                    rememberedOnClick = new SendReceiptAction(onSendEmail, focusManager, (byte) 2);
                    composer.updateRememberedValue(rememberedOnClick);
                }
                // dirty >> 6 & 0x380 moves sendEnabled's verdict from bits 13-15 to bits 7-9, the
                // third slot of TextButton, which is its enabled argument. The label lambda also
                // receives sendEnabled.
                androidx.compose.material.ButtonKt.TextButton((Function0) rememberedOnClick, buttonModifier, sendEnabled, null, null, null, null, null, contentPadding,
                        (Function3) ComposableLambdas.composableLambda(-957579565, new ButtonLabel(sendEnabled), composer), composer,
                        dirty >> 6 & 0x380 | 0x36006000, 232);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1765613495);
                Modifier progressModifier = TestTagKt.testTag(
                        rowScope.align(PaddingModifiers.padding(SizeModifiers.height(SizeModifiers.width(companion, 48.0F), 48.0F), 8.0F),
                                centerVertically),
                        "ProgressEmailReceipt");
                // The indicator is 48 × 48 dp with 8 dp of padding, so it takes the same 48 dp
                // width as the send button it replaces.
                ProgressIndicators.circular(0.0F, 0, 0, 28, ColorHelpers.colorResource(composer, R.color.primary), 0L, composer, progressModifier);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new EmailSectionRestarter(sending, email, onEmailChanged, onSendEmail, sendEnabled, changed));
        }
    }

    /**
     * Shows a row with the included-discount label and discountTotal. When discountId is non-null,
     * it also shows a small name line whose text comes from a remembered state that starts as null
     * and is handed, with loadDiscountName and the id, to an effect.
     */
    public static final void showInvoiceCartDiscountView(
            com.ionspin.kotlin.bignum.decimal.BigDecimal discountTotal, Uuid discountId, Function2 loadDiscountName,
            Composer composeState, int changed) {
        discountTotal.getClass();
        loadDiscountName.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(-2040940582);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(discountTotal) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(discountId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(loadDiscountName) : composer.changedInstance(loadDiscountName)) ? 256 : 128;
        }
        boolean loaderChangedFlag = true;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Object rememberedName = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedName == empty) {
                rememberedName = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedName);
            }
            MutableState discountName = (MutableState) rememberedName;
            Uuid effectKey = discountId;
            // This is true when the loader reads 256 ("different") in bits 7-9, or when instance
            // bit 0x200 is set and the loader differs by identity. Example: 128 ("same") with
            // 0x200 clear gives false.
            boolean loaderChanged = (dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(loadDiscountName)) ? false : loaderChangedFlag;
            // A different discountId instance or loader rebuilds the effect block, so it closes
            // over the current id and loader along with the same name state.
            boolean effectChanged = composer.changedInstance(discountId) | loaderChanged;
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new InvoiceViewKt$InvoiceCartDiscountView$1$1(loadDiscountName, discountId, discountName, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on discountId. A different id cancels the running coroutine and
            // launches the latest block, while an equal id keeps the running one.
            EffectsKt.LaunchedEffect(effectKey, (Function2) rememberedEffect, composer, 0);
            // The trailing 24 sets defaults bits 3 and 4 (8 + 16), so the title and row tags fall
            // back to null while the value keeps the InvoiceDiscountTotalValue tag. A new
            // DollarValue is built on each run of the body.
            showSubtotalRow(StringResources.stringResource(composer, R.string.refund_module_included_invoice_discount),
                    new DollarValue(discountTotal), "InvoiceDiscountTotalValue", null, null, composer, 0, 24);
            if (discountId == null) {
                composer.startReplaceGroup(-2103266405);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2103266404);
                // A null name is shown as empty text rather than hiding the line, so the line
                // keeps its place while the name is absent.
                String value = (String) discountName.getValue();
                String name = value == null ? "" : value;
                long nameColor = PosTheme.colors(composer).onSurfaceVariant;
                TextStyle nameStyle = PosTheme.typography(composer).getBodySmall();
                Modifier.Companion companion = Modifier.Companion;
                Dp.Companion dp = Dp.Companion;
                // The name line uses bodySmall in onSurfaceVariant, with 16 dp padding at start
                // and end and 8 dp at the bottom.
                TextComponents.text(name, PaddingModifiers.paddingWithDefaults(companion, 16.0F, 0.0F, 16.0F, 8.0F, 2), nameColor, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 48, 0, 131064);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DiscountViewRestarter(discountTotal, discountId, loadDiscountName, changed, (byte) 10));
        }
    }

    /**
     * Shows an applied discount as a label-and-amount row, tagged LoyaltyRewardName and
     * LoyaltyRewardValue, with the line's name as the title and its amount as the value. The
     * trailing 16 sets defaults bit 4, so the row tag falls back to null.
     */
    public static final void showLoyaltyRewardRow(AppliedDiscount loyaltyRewardLine, Composer composeState, int changed) {
        loyaltyRewardLine.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(1788265813);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(loyaltyRewardLine) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            showSubtotalRow(
                    loyaltyRewardLine.name,
                    new DollarValue(loyaltyRewardLine.amount.value),
                    "LoyaltyRewardValue",
                    "LoyaltyRewardName",
                    null,
                    composer,
                    0,
                    16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SingleArgRestarter(loyaltyRewardLine, changed, (byte) 1));
        }
    }

    /**
     * Fills its space with a column in the surface colour: the invoice summary header on top, then
     * a lazy list with 16 dp padding tagged CheckoutCartColumn, built from the invoice, the
     * calculation, the lines, a derived cart discount and the callbacks. showControls is captured
     * by the list content.
     */
    public static final void showCheckoutCartColumn(
            Modifier modifier,
            CompletedInvoice completedInvoice,
            RefundCalculation refundCalculation,
            List lines,
            boolean showControls,
            Function1 onItemClick,
            Function1 onItemChange,
            Function2 loadDiscountName,
            Composer composeState,
            int changed) {
        modifier.getClass();
        lines.getClass();
        onItemClick.getClass();
        onItemChange.getClass();
        loadDiscountName.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(-603900726);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(completedInvoice) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(refundCalculation) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(lines) : composer.changedInstance(lines)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(showControls) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onItemChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ((changed & 0x1000000) == 0 ? composer.changed(loadDiscountName) : composer.changedInstance(loadDiscountName)) ? 8388608 : 4194304;
        }
        // There are eight slots, as in showRefundSummary, and 4793490 (0x492492) again means every
        // parameter reads as same with no force bit.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier columnModifier = SizeKt.fillMaxSize(
                    Backgrounds.background(modifier, PosTheme.colors(composer).surface, Shapes.RECTANGLE), 1.0F);
            Arrangement.Vertical top = Arrangements.Top;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.Start, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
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
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, columnPolicy, composer, locals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey, composer), materialized);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            boolean controlsUnchanged = false;
            showInvoiceSummaryHeader(composer, 0);
            // The derived state is re-created only when refundCalculation's cartDiscount differs
            // by equals. The comparison covers the null case: a null calculation compares as a
            // null cart discount.
            boolean discountChanged = composer.changed(refundCalculation != null ? refundCalculation.cartDiscount : null);
            Object rememberedDiscount = composer.rememberedValue();
            if (discountChanged || rememberedDiscount == Composer.Companion.getEmpty()) {
                rememberedDiscount = SnapshotStateKt.derivedStateOf(new CartDiscountCalculation(refundCalculation, (byte) 10));
                composer.updateRememberedValue(rememberedDiscount);
            }
            // Reading the derived value here ties this scope to it, so a change in the derived
            // discount recomposes this column.
            CartDiscountLine cartDiscount = (CartDiscountLine) ((State) rememberedDiscount).getValue();
            Modifier.Companion companion = Modifier.Companion;
            Dp.Companion dp = Dp.Companion;
            Modifier listModifier = TestTagKt.testTag(PaddingModifiers.padding(companion, 16.0F), "CheckoutCartColumn");
            // The list content is rebuilt if any captured input differs. The invoice, calculation
            // and cart discount are compared by identity. The loader (8388608 in bits 22-24) and
            // lines (2048 in bits 10-12) are compared by verdict or by identity under their
            // instance bits. onItemClick (131072), onItemChange (1048576) and showControls (16384)
            // are compared by verdict.
            boolean contentChanged = composer.changedInstance(completedInvoice) | composer.changedInstance(refundCalculation)
                    | ((0x1c00000 & dirty) == 8388608 || (dirty & 0x1000000) != 0 && composer.changedInstance(loadDiscountName))
                    | composer.changedInstance(cartDiscount) | ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(lines))
                    | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576
                    | ((dirty & 0xe000) == 16384 ? true : controlsUnchanged);
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == Composer.Companion.getEmpty()) {
                OrderReceiptContent content = new OrderReceiptContent(refundCalculation, lines, completedInvoice, loadDiscountName,
                        cartDiscount, onItemClick, onItemChange, showControls);
                composer.updateRememberedValue(content);
                rememberedContent = content;
            }
            // A single endNode closes the outer column, because the header and the list are its
            // only children.
            LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) rememberedContent, composer, 0, 510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ListScreenRestarter(
                    modifier, completedInvoice, refundCalculation, lines, showControls, onItemClick, onItemChange, loadDiscountName, changed));
        }
    }

    /**
     * Renders one invoice line inside the shared constraint-layout set-up. The refund calculation
     * line, the optional LineItem2, the pricing scheme and the name loader all go to the content
     * lambda.
     */
    public static final void showInvoiceLineView(
            RefundCalculationLine lineItemRow, LineItem2 lineItem2, PricingScheme pricingScheme, Function2 loadDiscountName,
            Composer composeState, int changed) {
        lineItemRow.getClass();
        pricingScheme.getClass();
        loadDiscountName.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(893779652);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(lineItemRow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(lineItem2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The pricing scheme is tracked through its ordinal as an int, so a different constant
            // is seen as changed while the same constant reads as unchanged.
            dirty |= composer.changed(pricingScheme.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(loadDiscountName) : composer.changedInstance(loadDiscountName)) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and four slots, and 1170 (0x492) means all four read as same.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier layoutModifier = SizeKt.fillMaxWidth(SizeModifiers.wrapContentHeight(Modifier.Companion), 1.0F);
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            Density density = composer.consume(CompositionLocalKeys.density);
            Object rememberedMeasurer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Measurer2 measurer = (Measurer2) (rememberedMeasurer == empty
                    ? ConstraintLayoutFactory.createMeasurer(density, composer) : rememberedMeasurer);
            Object rememberedScope = composer.rememberedValue();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) (rememberedScope == empty ? ConstraintLayoutFactory.createScope(composer) : rememberedScope);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState remeasureRequested = (MutableState) rememberedFlag;
            Object rememberedSet = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (rememberedSet == empty
                    ? ConstraintSets.forScope(scope, composer) : rememberedSet);
            Object rememberedTrigger = composer.rememberedValue();
            if (rememberedTrigger == empty) {
                Unit unit = Unit.INSTANCE;
                SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
                rememberedTrigger = StateFactory.createState(policy, unit, policy, composer);
            }
            MutableState remeasureTrigger = (MutableState) rememberedTrigger;
            boolean measurerChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object rememberedPolicy = composer.rememberedValue();
            if (measurerChanged || rememberedPolicy == empty) {
                ConstraintContentMeasurePolicy contentPolicy = new ConstraintContentMeasurePolicy(
                        remeasureTrigger, measurer, constraintSet, remeasureRequested, (byte) 28);
                composer.updateRememberedValue(contentPolicy);
                rememberedPolicy = contentPolicy;
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            Object rememberedHelpersChanged = composer.rememberedValue();
            if (rememberedHelpersChanged == empty) {
                // The helpers and semantics objects are of the same types that showSubtotalRow
                // builds, but each call site remembers its own instances.
                rememberedHelpersChanged = new SubtotalRowConstraintLayout3(remeasureRequested, constraintSet);
                composer.updateRememberedValue(rememberedHelpersChanged);
            }
            Function0 onHelpersChanged = (Function0) rememberedHelpersChanged;
            boolean measurerChanged2 = composer.changedInstance(measurer);
            Object rememberedSemantics = composer.rememberedValue();
            if (measurerChanged2 || rememberedSemantics == empty) {
                rememberedSemantics = new SubtotalRowConstraintLayout4(measurer);
                composer.updateRememberedValue(rememberedSemantics);
            }
            LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(layoutModifier, false, (Function1) rememberedSemantics),
                    ComposableLambdas.composableLambda(1200550679,
                            new InvoiceLineConstraintContent(remeasureTrigger, scope, onHelpersChanged, lineItemRow,
                                    lineItem2, pricingScheme, loadDiscountName),
                            composer),
                    measurePolicy, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FourArgRestarter(lineItemRow, lineItem2, pricingScheme, loadDiscountName, changed, (byte) 6));
        }
    }

    /**
     * Centres a column between two weighted spacers. The column holds the email receipt section, a
     * 40 dp gap and the print buttons. Ten parameters fill slots 0-9 of a single changed mask.
     */
    public static final void showReceiptActions(
            boolean canPrint, Function0 onSendReceipt, Function0 onPrint, boolean isPrinting, boolean showCovaPay,
            boolean sendingEmail, String email, Function1 onEmailChanged, Function0 onSendEmailReceipt, boolean emailEnabled,
            Composer composeState, int changed) {
        onSendReceipt.getClass();
        onPrint.getClass();
        onEmailChanged.getClass();
        onSendEmailReceipt.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(-1689916648);
        Applier applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(canPrint) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSendReceipt) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPrint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isPrinting) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(showCovaPay) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(sendingEmail) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(email) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onEmailChanged) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onSendEmailReceipt) ? 67108864 : 33554432;
        }
        // emailEnabled is the tenth parameter, in bits 28-30, and 536870912 is its "different"
        // verdict.
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.changed(emailEnabled) ? 536870912 : 268435456) : dirty;
        // 0x12492493 tests bit 0 and the low verdict bit of all ten slots, and 306783378
        // (0x12492492) means all ten read as same.
        if (composer.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Arrangement.Horizontal start = Arrangements.Start;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, Alignments.Top, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, locals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey, composer), materialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weights of 1, 2 and 1 give the centre column half of the row. On an 800 px row, the
            // spacers take 200 px each and the column takes 400 px.
            Spacers.spacer(composer, rowScope.weight(companion, 1.0F, true));
            Modifier centerColumnModifier = rowScope.weight(companion, 2.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, centerColumnModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, columnPolicy, composer, locals2);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey2, composer), materialized2);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // dirtyAll >> 15 & 0xfffe moves sendingEmail through emailEnabled (bits 16-30) into
            // slots 0-4 of showEmailReceiptSection, whose parameters come in the same order, and
            // drops the force bit.
            showEmailReceiptSection(sendingEmail, email, onEmailChanged, onSendEmailReceipt, emailEnabled, composer, dirtyAll >> 15 & 0xfffe);
            Dp.Companion dp = Dp.Companion;
            Spacers.spacer(composer, SizeModifiers.height(companion, 40.0F));
            // dirtyAll >> 3 & 0x3fe shifts onSendReceipt, onPrint and isPrinting into slots 0-2.
            // dirtyAll << 9 & 0x1c00 moves canPrint to slot 3, and 0xe000 keeps the reprint flag
            // in slot 4, matching the callee's parameter order.
            showPrintReceiptButtons(onSendReceipt, onPrint, isPrinting, canPrint, showCovaPay, composer,
                    dirtyAll >> 3 & 0x3fe | dirtyAll << 9 & 0x1c00 | 0xe000 & dirtyAll);
            // This closes the centre column before the trailing spacer, so that spacer belongs to
            // the row.
            composer.endNode();
            Spacers.spacer(composer, rowScope.weight(companion, 1.0F, true));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ReceiptActionsRestarter(canPrint, onSendReceipt, onPrint, isPrinting, showCovaPay,
                    sendingEmail, email, onEmailChanged, onSendEmailReceipt, emailEnabled, changed));
        }
    }

    /**
     * Draws a 60 dp header box in the surface colour. It holds a back control aligned to
     * centre-start when showBack is true, and a centred title between two weighted spacers.
     * Despite the argument order, onBack is slot 0 and showBack is slot 1 of changed.
     */
    public static final void showPaymentMethodHeader(int changed, Composer composeState, Function0 onBack, boolean showBack) {
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(264333460);
        Applier applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(showBack) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            Dp.Companion dp = Dp.Companion;
            Modifier headerHeight = SizeModifiers.height(fullWidth, 60.0F);
            Modifier headerModifier = Backgrounds.background(headerHeight, PosTheme.colors(composer).surface, Shapes.RECTANGLE);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, boxPolicy, composer, locals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey, composer), materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            // The back area is a row aligned to the box's centre-start with 10 dp of start
            // padding. It is emitted even when showBack is false and then stays empty.
            Modifier backAreaModifier = boxScope.align(PaddingModifiers.paddingWithDefaults(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14), Alignments.CenterStart);
            Arrangement.Horizontal start = Arrangements.Start;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, backAreaModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, locals2);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey2, composer), materialized2);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            if (showBack) {
                composer.startReplaceGroup(-1860044408);
                Modifier backPadding = PaddingModifiers.paddingWithDefaults(companion, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                // (dirty & 0xe) == 4 means onBack reads as different, and only then is the click
                // action rebuilt.
                int backChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object rememberedClick = composer.rememberedValue();
                if (backChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = new ClickAction(onBack, (byte) 11);
                    composer.updateRememberedValue(rememberedClick);
                }
                // The glyph and the label share one clickable row, so a tap on either calls onBack
                // through the remembered action.
                Modifier backModifier = Clickables.clickable(15, (Function0) rememberedClick, backPadding, null, false);
                MeasurePolicy backRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
                long keyHash3 = composer.getCompositeKeyHashCode();
                int compositeKey3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, backModifier);
                if (applier == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, backRowPolicy, composer, locals3);
                NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey3, composer), materialized3);
                TextStyle iconStyle = PosTheme.typography(composer).getTitleSmall();
                FontFamily iconFont = AppTheme.iconFont;
                // The first text is a single glyph drawn with the app icon font in the primary
                // colour. The back label follows it with 8 dp of start padding.
                TextComponents.text("\uf053", null, PosTheme.colors(composer).primary, 0L, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0,
                        iconStyle, composer, 6, 0, 130938);
                String backText = StringResources.stringResource(composer, R.string.refund_module_back);
                TextStyle backStyle = PosTheme.typography(composer).getTitleSmall();
                long backColor = PosTheme.colors(composer).primary;
                TextComponents.text(backText, PaddingModifiers.paddingWithDefaults(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), backColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, backStyle, composer, 48, 0, 131064);
                // This endNode closes the clickable row. endReplaceGroup then closes the showBack
                // branch, and the next endNode closes the back area.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1859184840);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The title row is aligned to the centre of the box, and its weighted spacers push the
            // title to the middle.
            Modifier titleAreaModifier = boxScope.align(companion, Alignments.Center);
            MeasurePolicy titleRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            long keyHash4 = composer.getCompositeKeyHashCode();
            int compositeKey4 = (int) (keyHash4 ^ keyHash4 >>> 32);
            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, titleAreaModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, titleRowPolicy, composer, locals4);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey4, composer), materialized4);
            Spacers.spacer(composer, rowScope.weight(companion, 1.0F, true));
            String title = StringResources.stringResource(composer, R.string.refund_module_select_payment_method);
            TextStyle titleStyle = PosTheme.typography(composer).getTitleLarge();
            long titleColor = PosTheme.colors(composer).onSurface;
            TextComponents.text(title, PaddingModifiers.paddingWithDefaults(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131064);
            Spacers.spacer(composer, rowScope.weight(companion, 1.0F, true));
            composer.endNode();
            // This closes the title row and then the header box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HeaderRestarter(onBack, showBack, changed));
        }
    }

    /**
     * Draws a 60 dp header box in the surface colour, with the menu icon tagged OpenConsole at
     * centre-start and the transaction-complete title in the middle. Regardless of argument order,
     * the slots are consoleEnabled (0), consoleActive (1) and onOpenConsole (2).
     */
    public static final void showTransactionCompleteView(
            int changed, Composer composeState, Function0 onOpenConsole, boolean consoleEnabled, boolean consoleActive) {
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(-48076677);
        Applier applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(consoleEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(consoleActive) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenConsole) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            Dp.Companion dp = Dp.Companion;
            Modifier headerHeight = SizeModifiers.height(fullWidth, 60.0F);
            Modifier headerModifier = Backgrounds.background(headerHeight, PosTheme.colors(composer).surface, Shapes.RECTANGLE);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, boxPolicy, composer, locals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey, composer), materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // dirty & 0x3fe passes all three verdicts unchanged, because MenuIcon takes the same
            // three values in the same slot order. Bit 0 is dropped.
            ComposeFunctions.MenuIcon(consoleEnabled, consoleActive, onOpenConsole,
                    TestTagKt.testTag(boxScope.align(PaddingModifiers.paddingWithDefaults(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14),
                            Alignments.CenterStart), "OpenConsole"),
                    composer, dirty & 0x3fe);
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            Modifier titleAreaModifier = boxScope.align(companion, Alignments.Center);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, titleAreaModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, locals2);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey2, composer), materialized2);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Spacers.spacer(composer, rowScope.weight(companion, 1.0F, true));
            String title = StringResources.stringResource(composer, R.string.refund_module_transaction_complete);
            TextStyle titleStyle = PosTheme.typography(composer).getTitleLarge();
            long titleColor = PosTheme.colors(composer).onSurface;
            TextComponents.text(title, TestTagKt.testTag(PaddingModifiers.paddingWithDefaults(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), "TransactionCompleteText"),
                    titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            Spacers.spacer(composer, rowScope.weight(companion, 1.0F, true));
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TransactionCompleteRestarter(consoleEnabled, consoleActive, onOpenConsole, changed, (byte) 3));
        }
    }

    /**
     * Shows the invoice summary title, tagged InvoiceTitle, centred in a 60 dp box in the surface
     * colour. It has no parameters, so a non-zero changed alone is enough to run its body.
     */
    public static final void showInvoiceSummaryHeader(Composer composeState, int changed) {
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(1463701907);
        Applier applier = composer.getApplier();
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            // The background is applied before fillMaxWidth and the height, so it still paints the
            // whole 60 dp header.
            Modifier fullWidth = SizeKt.fillMaxWidth(
                    Backgrounds.background(companion, PosTheme.colors(composer).surface, Shapes.RECTANGLE), 1.0F);
            Dp.Companion dp = Dp.Companion;
            Modifier headerModifier = SizeModifiers.height(fullWidth, 60.0F);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, boxPolicy, composer, locals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey, composer), materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            Modifier titleAreaModifier = boxScope.align(companion, Alignments.Center);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, titleAreaModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, locals2);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey2, composer), materialized2);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Spacers.spacer(composer, rowScope.weight(companion, 1.0F, true));
            String title = StringResources.stringResource(composer, R.string.refund_module_invoice_summary);
            TextStyle titleStyle = PosTheme.typography(composer).getTitleLarge();
            long titleColor = PosTheme.colors(composer).onSurface;
            TextComponents.text(title, TestTagKt.testTag(PaddingModifiers.paddingWithDefaults(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), "InvoiceTitle"),
                    titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            Spacers.spacer(composer, rowScope.weight(companion, 1.0F, true));
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SimpleRestarter(changed, (byte) 6));
        }
    }

    /**
     * Draws a row that centres a button-like surface. The surface is enabled and white when
     * amountToAllocate is above zero, and disabled in the theme's disabled colour otherwise.
     * Tapping it calls onPaymentToAllocateClicked with this payment through a remembered handler,
     * and the content lambda receives onChange, the payment, the amount and the enabled flag.
     */
    public static final void showPaymentAmountRow(
            OriginalPayment payment, Function1 onPaymentToAllocateClicked, BigDecimal amountToAllocate, Function1 onChange,
            Composer composeState, int changed) {
        onPaymentToAllocateClicked.getClass();
        onChange.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(613531874);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(payment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPaymentToAllocateClicked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(amountToAllocate) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onChange) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // Only a strictly positive amount enables the surface: 0 and -5 both leave it
            // disabled, while 0.01 enables it. compareTo is called directly on amountToAllocate,
            // so it must not be null.
            boolean hasAmount = amountToAllocate.compareTo(BigDecimal.ZERO) > 0;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            Arrangement.Horizontal start = Arrangements.Start;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, Alignments.Top, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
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
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, locals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey, composer), materialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weights of 0.3, 1 and 0.3 centre the surface. On a 320 px row, the surface gets 200
            // px and each spacer 60 px.
            Spacers.spacer(composer, rowScope.weight(companion, 0.3F, true));
            Modifier weighted = rowScope.weight(companion, 1.0F, true);
            Dp.Companion dp = Dp.Companion;
            Modifier buttonModifier = PaddingModifiers.padding(weighted, 1.0F);
            boolean clickUnchanged;
            long buttonColor;
            if (hasAmount) {
                composer.startReplaceGroup(2044546467);
                clickUnchanged = false;
                composer.endReplaceGroup();
                buttonColor = Color2.White;
            } else {
                clickUnchanged = false;
                composer.startReplaceGroup(2044547375);
                buttonColor = AppTheme.colors(composer).disabled;
                composer.endReplaceGroup();
            }
            RoundedCornerShape shape = Shapes.rounded(2.0F);
            // 32 is onPaymentToAllocateClicked's "different" verdict in bits 4-6. That change or a
            // different payment instance rebuilds the click handler, which captures both.
            boolean clickHandlerChanged = (dirty & 0x70) == 32 ? true : clickUnchanged;
            boolean paymentChanged = composer.changedInstance(payment) | clickHandlerChanged;
            Object rememberedClick = composer.rememberedValue();
            if (paymentChanged || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new PaymentClickHandler(onPaymentToAllocateClicked, payment, (byte) 19);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            boolean enabled;
            // enabled is assigned inline from hasAmount, so the content lambda and the surface
            // below receive the same value.
            ComposableLambda content = ComposableLambdas.composableLambda(-856648941,
                    new PaymentButtonContent((byte) 2, onChange, payment, amountToAllocate, enabled = hasAmount), composer);
            // The surface gets the click handler, the weighted modifier with 1 dp of padding,
            // enabled, a shape with 2 dp rounded corners and the colour chosen above.
            Surfaces.surface(onClick, buttonModifier, enabled, shape, buttonColor, 0L, 1.0F, null, null, content, composer, 14155776, 800);
            Spacers.spacer(composer, rowScope.weight(companion, 0.3F, true));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FourArgRestarter(payment, onPaymentToAllocateClicked, amountToAllocate, onChange, changed, (byte) 3));
        }
    }

    /**
     * Lays out one payment option, tagged PaymentRow, in the shared constraint layout. The content
     * lambda receives the click and selection callbacks, the option and whether it is selected.
     * refundAmount is checked for null and kept for restarts, but it has no slot in the mask.
     */
    public static final void showPaymentRow(
            ItemAmount option, Function1 onSelected, Function1 onClick, boolean isSelected, DollarValue refundAmount,
            Composer composeState, int changed) {
        option.getClass();
        onSelected.getClass();
        onClick.getClass();
        refundAmount.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(1125279587);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(option) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isSelected) ? 2048 : 1024;
        }
        // There are four slots, and 1170 means all four are the same. Example: flipping isSelected
        // puts 2048 in bits 10-12 and the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier layoutModifier = TestTagKt.testTag(
                    SizeKt.fillMaxWidth(SizeModifiers.wrapContentHeight(Modifier.Companion), 1.0F), "PaymentRow");
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            Density density = composer.consume(CompositionLocalKeys.density);
            Object rememberedMeasurer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Measurer2 measurer = (Measurer2) (rememberedMeasurer == empty
                    ? ConstraintLayoutFactory.createMeasurer(density, composer) : rememberedMeasurer);
            Object rememberedScope = composer.rememberedValue();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) (rememberedScope == empty ? ConstraintLayoutFactory.createScope(composer) : rememberedScope);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState remeasureRequested = (MutableState) rememberedFlag;
            Object rememberedSet = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (rememberedSet == empty
                    ? ConstraintSets.forScope(scope, composer) : rememberedSet);
            Object rememberedTrigger = composer.rememberedValue();
            if (rememberedTrigger == empty) {
                Unit unit = Unit.INSTANCE;
                SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
                rememberedTrigger = StateFactory.createState(policy, unit, policy, composer);
            }
            MutableState remeasureTrigger = (MutableState) rememberedTrigger;
            boolean measurerChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object rememberedPolicy = composer.rememberedValue();
            if (measurerChanged || rememberedPolicy == empty) {
                rememberedPolicy = new ConstraintContentMeasurePolicy(remeasureTrigger, measurer, constraintSet, remeasureRequested, (byte) 27);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            Object rememberedHelpersChanged = composer.rememberedValue();
            if (rememberedHelpersChanged == empty) {
                rememberedHelpersChanged = new PaymentViewRemeasure(remeasureRequested, constraintSet);
                composer.updateRememberedValue(rememberedHelpersChanged);
            }
            Function0 onHelpersChanged = (Function0) rememberedHelpersChanged;
            boolean measurerChanged2 = composer.changedInstance(measurer);
            Object rememberedSemantics = composer.rememberedValue();
            if (measurerChanged2 || rememberedSemantics == empty) {
                rememberedSemantics = new PaymentViewConstraintBlock(measurer);
                composer.updateRememberedValue(rememberedSemantics);
            }
            LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(layoutModifier, false, (Function1) rememberedSemantics),
                    ComposableLambdas.composableLambda(1200550679,
                            new PaymentViewConstraintLayout5(remeasureTrigger, scope, onHelpersChanged, onClick,
                                    option, isSelected, onSelected),
                            composer),
                    measurePolicy, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PaymentRowRestarter(option, onSelected, onClick, isSelected, refundAmount, changed));
        }
    }

    /**
     * Shows a header with no parameters in the shared constraint layout. Everything it draws comes
     * from the content lambda, which receives only the layout's trigger, scope and helpers
     * callback.
     */
    public static final void showPaymentsHeader(Composer composeState, int changed) {
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(-200175831);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier layoutModifier = SizeKt.fillMaxWidth(SizeModifiers.wrapContentHeight(Modifier.Companion), 1.0F);
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            Density density = composer.consume(CompositionLocalKeys.density);
            Object rememberedMeasurer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Measurer2 measurer = (Measurer2) (rememberedMeasurer == empty
                    ? ConstraintLayoutFactory.createMeasurer(density, composer) : rememberedMeasurer);
            Object rememberedScope = composer.rememberedValue();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) (rememberedScope == empty ? ConstraintLayoutFactory.createScope(composer) : rememberedScope);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState remeasureRequested = (MutableState) rememberedFlag;
            Object rememberedSet = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (rememberedSet == empty
                    ? ConstraintSets.forScope(scope, composer) : rememberedSet);
            Object rememberedTrigger = composer.rememberedValue();
            if (rememberedTrigger == empty) {
                Unit unit = Unit.INSTANCE;
                SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
                rememberedTrigger = StateFactory.createState(policy, unit, policy, composer);
            }
            MutableState remeasureTrigger = (MutableState) rememberedTrigger;
            boolean measurerChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object rememberedPolicy = composer.rememberedValue();
            if (measurerChanged || rememberedPolicy == empty) {
                rememberedPolicy = new ConstraintContentMeasurePolicy(remeasureTrigger, measurer, constraintSet, remeasureRequested, (byte) 27);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            Object rememberedHelpersChanged = composer.rememberedValue();
            if (rememberedHelpersChanged == empty) {
                rememberedHelpersChanged = new PaymentsHeaderRemeasure(remeasureRequested, constraintSet);
                composer.updateRememberedValue(rememberedHelpersChanged);
            }
            Function0 onHelpersChanged = (Function0) rememberedHelpersChanged;
            boolean measurerChanged2 = composer.changedInstance(measurer);
            Object rememberedSemantics = composer.rememberedValue();
            if (measurerChanged2 || rememberedSemantics == empty) {
                rememberedSemantics = new PaymentsHeaderConstraintBlock(measurer);
                composer.updateRememberedValue(rememberedSemantics);
            }
            LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(layoutModifier, false, (Function1) rememberedSemantics),
                    ComposableLambdas.composableLambda(1200550679,
                            new PaymentsHeaderConstraintLayout5(remeasureTrigger, scope, onHelpersChanged), composer),
                    measurePolicy, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SimpleRestarter(changed, (byte) 5));
        }
    }

    /**
     * Stacks two rows spaced 16 dp apart. The first holds the print button, tagged
     * BtnPrintReceipt, and the second, present only when the reprint flag is set, holds the
     * reprint button. Print needs canPrint true and isPrinting false, while reprint depends on
     * canPrint alone.
     */
    public static final void showPrintReceiptButtons(
            Function0 onReprintCovaPay, Function0 onPrint, boolean isPrinting, boolean canPrint, boolean showCovaPay,
            Composer composeState, int changed) {
        onReprintCovaPay.getClass();
        onPrint.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(1930678794);
        Applier applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onReprintCovaPay) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPrint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isPrinting) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(canPrint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(showCovaPay) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Dp.Companion dp = Dp.Companion;
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            Arrangement.Vertical spacing = Arrangements.spacedBy(16.0F, centerVertically);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, Alignments.Start, composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, columnPolicy, composer, locals);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey, composer), materialized);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Arrangement.Horizontal start = Arrangements.Start;
            Alignment.Vertical top = Alignments.Top;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, top, composer, 0);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int compositeKey2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, companion);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, locals2);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey2, composer), materialized2);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier printModifier = TestTagKt.testTag(rowScope.weight(companion, 1.0F, true), "BtnPrintReceipt");
            String printText = StringResources.stringResource(composer, R.string.refund_module_print_receipt);
            // canPrint true with isPrinting false enables the button; canPrint true with
            // isPrinting true disables it; canPrint false disables it either way.
            boolean printEnabled = canPrint && !isPrinting;
            // (dirty & 0x70) == 32 means onPrint reads as different, and only then is the click
            // action replaced. A changed mask of 0 makes primaryButton compare its inputs itself.
            int printChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedPrint = composer.rememberedValue();
            if (printChanged != 0 || rememberedPrint == Composer.Companion.getEmpty()) {
                rememberedPrint = new ClickAction(onPrint, (byte) 14);
                composer.updateRememberedValue(rememberedPrint);
            }
            CommonComposables.primaryButton(printText, (Function0) rememberedPrint, printModifier, printEnabled, false, composer, 0, 16);
            composer.endNode();
            // The reprint row sits in its own replace group, with a separate empty group for the
            // hidden case, so toggling the flag inserts or removes only that row.
            if (showCovaPay) {
                composer.startReplaceGroup(1668140586);
                MeasurePolicy reprintRowPolicy = RowPolicies.rowMeasurePolicy(start, top, composer, 0);
                long keyHash3 = composer.getCompositeKeyHashCode();
                int compositeKey3 = (int) (keyHash3 ^ keyHash3 >>> 32);
                CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, companion);
                if (applier == null) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, reprintRowPolicy, composer, locals3);
                NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, compositeKey3, composer), materialized3);
                Modifier reprintModifier = TestTagKt.testTag(rowScope.weight(companion, 1.0F, true), "BtnPrintCovaPayReceipt");
                String reprintText = StringResources.stringResource(composer, R.string.refund_module_cova_pay_reprint_receipts);
                // (dirty & 0xe) == 4 means the first lambda reads as different, which rebuilds the
                // reprint click action.
                int reprintChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object rememberedReprint = composer.rememberedValue();
                if (reprintChanged != 0 || rememberedReprint == Composer.Companion.getEmpty()) {
                    rememberedReprint = new ClickAction(onReprintCovaPay, (byte) 15);
                    composer.updateRememberedValue(rememberedReprint);
                }
                // dirty & 0x1c00 passes canPrint's verdict from bits 10-12 to primaryButton's
                // fourth slot, which is its enabled argument.
                CommonComposables.primaryButton(reprintText, (Function0) rememberedReprint, reprintModifier, canPrint, false, composer,
                        dirty & 0x1c00, 16);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1668624930);
                composer.endReplaceGroup();
            }
            // This closes the outer column, since each row closed its own node above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PrintButtonsRestarter(onReprintCovaPay, onPrint, isPrinting, canPrint, showCovaPay, changed));
        }
    }

    /**
     * Reads the focus manager and hands all 21 arguments plus that manager to a content lambda
     * composed inside AppTheme.wrap. changed holds slots for modifier through onAddToSale,
     * changed1 for onNewSale through onBack, and changed2 for showBack alone.
     */
    public static final void showRefundScreen(
            Modifier modifier,
            int step,
            RefundInvoice invoice,
            boolean canPrint, boolean isPrinting, boolean showCovaPay, Function0 resultLauncher, Function1 onAction,
            boolean showAddToSale, Function0 onAddToSale,
            Function0 onNewSale, boolean sendingEmail,
            boolean emailEnabled, String email,
            Function1 onEmailChange, Function0 onSaleCoupon,
            boolean showThankYou, Function0 onPrint, Function0 onReprint, Function0 onBack,
            boolean showBack, Composer composeState, int changed, int changed1,
            int changed2) {
        resultLauncher.getClass();
        onAction.getClass();
        onAddToSale.getClass();
        onNewSale.getClass();
        onEmailChange.getClass();
        onSaleCoupon.getClass();
        onPrint.getClass();
        onReprint.getClass();
        onBack.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(1885784647);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(step) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(invoice) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(canPrint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isPrinting) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(showCovaPay) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(resultLauncher) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ((changed & 0x1000000) == 0 ? composer.changed(onAction) : composer.changedInstance(onAction)) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(showAddToSale) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onAddToSale) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onNewSale) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(sendingEmail) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(emailEnabled) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            // This inverts the usual test but gives the same result: an unchanged email gives 1024
            // ("same") and a changed one 2048 ("different").
            dirty1 |= !composer.changed(email) ? 1024 : 2048;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onEmailChange) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onSaleCoupon) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changed(showThankYou) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onPrint) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onReprint) ? 67108864 : 33554432;
        }
        int dirty1All = (changed1 & 0x30000000) == 0 ? dirty1 | (composer.changedInstance(onBack) ? 536870912 : 268435456) : dirty1;
        // showBack is the only parameter in changed2, so its verdict sits in bits 1-3 of that
        // mask.
        int dirty2 = (changed2 & 6) == 0 ? changed2 | (composer.changed(showBack) ? 4 : 2) : changed2;
        // The body runs if any mask differs from its all-same pattern: 306783378 for the two
        // ten-slot masks and 2 for showBack's single slot. Example: if only email changed, the
        // second test fails and the body runs. Only dirty's bit 0 is passed as the force flag.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1All & 0x12492493) != 306783378 || (dirty2 & 3) != 2, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            FocusManager focusManager = composer.consume(CompositionLocalKeys.focusManager);
            // A new content lambda is built on each run of the body. It captures every argument
            // and the focus manager read just above.
            AppTheme.wrap(ComposableLambdas.composableLambda(-1931281824,
                    new RefundSummaryContent(invoice, step, onBack, modifier, isPrinting, showCovaPay, resultLauncher, focusManager,
                            showBack, onAction, showAddToSale, onAddToSale, onNewSale, sendingEmail, emailEnabled, email,
                            onEmailChange, onSaleCoupon, showThankYou, canPrint, onPrint, onReprint),
                    composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RefundScreenRestarter(
                    modifier, step, invoice, canPrint, isPrinting, showCovaPay, resultLauncher, onAction,
                    showAddToSale, onAddToSale, onNewSale,
                    sendingEmail, emailEnabled, email, onEmailChange, onSaleCoupon,
                    showThankYou, onPrint, onReprint, onBack,
                    showBack, changed, changed1, changed2));
        }
    }

    /**
     * Shows a title and a DollarValue in the shared constraint layout, with optional test tags for
     * the value, the title and the whole row. Defaults bits 2, 3 and 4 mark valueTag, titleTag and
     * rowTag as omitted, and an omitted tag becomes null. For example, a defaults value of 24
     * leaves only valueTag as passed.
     */
    public static final void showSubtotalRow(
            String title, DollarValue value, String valueTag, String titleTag, String rowTag, Composer composeState, int changed,
            int defaults) {
        title.getClass();
        value.getClass();
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(1293509740);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(value) ? 32 : 16;
        }
        int valueTagDefault = defaults & 4;
        String valueTagArg;
        if (valueTagDefault != 0) {
            // An omitted tag gets both verdict bits set (0x180). Its low bit matches the skip
            // pattern, so an omitted tag never counts as changed.
            dirty |= 0x180;
            valueTagArg = valueTag;
        } else if ((changed & 0x180) == 0) {
            valueTagArg = valueTag;
            dirty |= composer.changed(valueTag) ? 256 : 128;
        } else {
            valueTagArg = valueTag;
        }
        int titleTagDefault = defaults & 8;
        String titleTagArg;
        if (titleTagDefault != 0) {
            dirty |= 0xc00;
            titleTagArg = titleTag;
        } else if ((changed & 0xc00) == 0) {
            titleTagArg = titleTag;
            dirty |= composer.changed(titleTag) ? 2048 : 1024;
        } else {
            titleTagArg = titleTag;
        }
        int rowTagDefault = defaults & 0x10;
        String rowTagInput;
        if (rowTagDefault != 0) {
            dirty |= 0x6000;
            rowTagInput = rowTag;
        } else if ((changed & 0x6000) == 0) {
            rowTagInput = rowTag;
            dirty |= composer.changed(rowTag) ? 16384 : 8192;
        } else {
            rowTagInput = rowTag;
        }
        String rowTagArg;
        // 0x2493 tests bit 0 and five slots, and 9362 (0x2492) means every slot reads as same or
        // omitted.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            rowTagArg = null;
            if (valueTagDefault != 0) {
                valueTagArg = null;
            }
            if (titleTagDefault != 0) {
                titleTagArg = null;
            }
            // rowTag is resolved separately: it starts as null and takes the caller's value only
            // when not omitted.
            if (rowTagDefault == 0) {
                rowTagArg = rowTagInput;
            }
            boolean colorKey = ComposerKt.isTraceInProgress();
            // A non-null row tag is applied as a test tag before wrapContentHeight and
            // fillMaxWidth, and a null one leaves the bare modifier.
            Modifier layoutModifier = SizeKt.fillMaxWidth(
                    SizeModifiers.wrapContentHeight(rowTagArg != null ? TestTagKt.testTag(Modifier.Companion, rowTagArg) : Modifier.Companion),
                    1.0F);
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            Density density = composer.consume(CompositionLocalKeys.density);
            Object rememberedMeasurer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Measurer2 measurer = (Measurer2) (rememberedMeasurer == empty
                    ? ConstraintLayoutFactory.createMeasurer(density, composer) : rememberedMeasurer);
            Object rememberedScope = composer.rememberedValue();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) (rememberedScope == empty ? ConstraintLayoutFactory.createScope(composer) : rememberedScope);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState remeasureRequested = (MutableState) rememberedFlag;
            Object rememberedSet = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (rememberedSet == empty
                    ? ConstraintSets.forScope(scope, composer) : rememberedSet);
            Object rememberedTrigger = composer.rememberedValue();
            if (rememberedTrigger == empty) {
                Unit unit = Unit.INSTANCE;
                SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
                rememberedTrigger = StateFactory.createState(policy, unit, policy, composer);
            }
            MutableState remeasureTrigger = (MutableState) rememberedTrigger;
            boolean measurerChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object rememberedPolicy = composer.rememberedValue();
            if (measurerChanged || rememberedPolicy == empty) {
                rememberedPolicy = new ConstraintContentMeasurePolicy(remeasureTrigger, measurer, constraintSet, remeasureRequested, (byte) 27);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            Object rememberedHelpersChanged = composer.rememberedValue();
            if (rememberedHelpersChanged == empty) {
                rememberedHelpersChanged = new SubtotalRowConstraintLayout3(remeasureRequested, constraintSet);
                composer.updateRememberedValue(rememberedHelpersChanged);
            }
            Function0 onHelpersChanged = (Function0) rememberedHelpersChanged;
            boolean measurerChanged2 = composer.changedInstance(measurer);
            Object rememberedSemantics = composer.rememberedValue();
            if (measurerChanged2 || rememberedSemantics == empty) {
                rememberedSemantics = new SubtotalRowConstraintLayout4(measurer);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // The content lambda receives the value tag, the value, the title tag and the title.
            // The tag values are the null-resolved ones when the body runs.
            LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(layoutModifier, false, (Function1) rememberedSemantics),
                    ComposableLambdas.composableLambda(1200550679,
                            new SubtotalRowConstraintLayout5(remeasureTrigger, scope, onHelpersChanged, valueTagArg,
                                    value, titleTagArg, title),
                            composer),
                    measurePolicy, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            // On a skip, the tags are not reset to null, so the restarter receives what the caller
            // passed, even for tags marked as omitted.
            rowTagArg = rowTagInput;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SubtotalRowRestarter(title, value, valueTagArg, titleTagArg, rowTagArg, changed, defaults));
        }
    }

    /**
     * Shows a total in the shared constraint layout, with the DollarValue handed unchanged to the
     * content lambda. total is its only slot, in bits 1-3.
     */
    public static final void showTotalView(DollarValue total, Composer composeState, int changed) {
        ComposerImpl composer = (ComposerImpl) composeState;
        composer.startRestartGroup(-42755151);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(total) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier layoutModifier = SizeKt.fillMaxWidth(SizeModifiers.wrapContentHeight(Modifier.Companion), 1.0F);
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            Density density = composer.consume(CompositionLocalKeys.density);
            Object rememberedMeasurer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Measurer2 measurer = (Measurer2) (rememberedMeasurer == empty
                    ? ConstraintLayoutFactory.createMeasurer(density, composer) : rememberedMeasurer);
            Object rememberedScope = composer.rememberedValue();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) (rememberedScope == empty ? ConstraintLayoutFactory.createScope(composer) : rememberedScope);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState remeasureRequested = (MutableState) rememberedFlag;
            Object rememberedSet = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (rememberedSet == empty
                    ? ConstraintSets.forScope(scope, composer) : rememberedSet);
            Object rememberedTrigger = composer.rememberedValue();
            if (rememberedTrigger == empty) {
                Unit unit = Unit.INSTANCE;
                SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
                rememberedTrigger = StateFactory.createState(policy, unit, policy, composer);
            }
            MutableState remeasureTrigger = (MutableState) rememberedTrigger;
            boolean measurerChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object rememberedPolicy = composer.rememberedValue();
            if (measurerChanged || rememberedPolicy == empty) {
                rememberedPolicy = new ConstraintContentMeasurePolicy(remeasureTrigger, measurer, constraintSet, remeasureRequested, (byte) 27);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            Object rememberedHelpersChanged = composer.rememberedValue();
            if (rememberedHelpersChanged == empty) {
                rememberedHelpersChanged = new TotalViewRemeasure(remeasureRequested, constraintSet);
                composer.updateRememberedValue(rememberedHelpersChanged);
            }
            Function0 onHelpersChanged = (Function0) rememberedHelpersChanged;
            boolean measurerChanged2 = composer.changedInstance(measurer);
            Object rememberedSemantics = composer.rememberedValue();
            if (measurerChanged2 || rememberedSemantics == empty) {
                rememberedSemantics = new TotalViewConstraintsBlock(measurer);
                composer.updateRememberedValue(rememberedSemantics);
            }
            LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(layoutModifier, false, (Function1) rememberedSemantics),
                    ComposableLambdas.composableLambda(1200550679,
                            new TotalViewContent(remeasureTrigger, scope, onHelpersChanged, total), composer),
                    measurePolicy, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DecimalValueRender(total, changed, (byte) 0));
        }
    }

    /**
     * Formats a refunded amount as a negative number; products that are not countable are shown in grams with two decimals.
     */
    public static final String formatRefundAmount(com.ionspin.kotlin.bignum.decimal.BigDecimal amount, LineItem2 lineItem2) {
        // The scale is 2 for a non-countable item and 0 otherwise, including a null lineItem2,
        // with half-even rounding, and the result is then forced non-positive. Examples: 12.345,
        // not countable, gives -12.34 (the 4 before the 5 is even); 2.5, countable, gives -2; 3.5
        // gives -4; 0 gives 0.
        String text = DecimalConverter.toJavaBigDecimal(amount)
                .setScale(lineItem2 != null && !ProductUnits.isCountable(lineItem2) ? 2 : 0, RoundingMode.HALF_EVEN)
                .abs()
                .negate()
                .toString();
        // isCountable is asked again here, so it must give the same answer for the same item for
        // the g suffix to match the scale chosen above. Example: "-12.34" becomes "-12.34g".
        return lineItem2 != null && !ProductUnits.isCountable(lineItem2) ? text.concat("g") : text;
    }

    /**
     * Returns a new non-positive DollarValue whatever the sign of the input: 5.00 and -5.00 both
     * give -5.00, and 0 stays 0. A null argument fails with NullPointerException.
     */
    public static final DollarValue negated(DollarValue money) {
        money.getClass();
        return new DollarValue(money.value.abs().negate());
    }
}

/*
 * Draws the refund summary screen for one refund invoice, with all state kept in the Composer's
 * remembered slots. First it remembers an interaction source, a flag for whether the invoice holds
 * an online payment tender, and an effect built from onInvoiceChanged. It then emits an outer
 * column with the transaction-complete header and an inner clickable, filled column that holds the
 * status banner, thank-you section, receipt actions and sale buttons. Two more flags are taken
 * from invoice.payments and passed to the sections. Remembered values are read back by slot
 * position, so the remember calls must run in the same order on every recomposition.
 */
package net.elrozo.refunds;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.Iterator;
import java.util.List;

import unnamed.CovaPayAdyenOnline;
import unnamed.CovaPayAdyenPayment;
import unnamed.Arrangements;
import unnamed.CardTender;
import unnamed.CashTender;
import unnamed.ComposeErrors;
import unnamed.CustomerAccount2;
import unnamed.CovaPayDatacap;
import unnamed.IntegratedCard;
import unnamed.ItemAmount;
import androidx.compose.ui.focus.FocusManager;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Applier;
import unnamed.NonIntegratedCard;
import kotlin.jvm.functions.Function1;
import unnamed.OnlinePaymentTender;
import unnamed.OtherTender;
import unnamed.ProductLibraryAction;
import unnamed.RefundInvoice;
import unnamed.StatusBanner;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.Unreachable;
import unnamed.VoucherTender;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.unit.Dp;
import unnamed.AlertDialogs;
import unnamed.Alignments;
import unnamed.Clickables;
import unnamed.ColorHelpers;
import unnamed.Shapes;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.Spacers;
import unnamed.StringResources;
import unnamed.Backgrounds;
import unnamed.Alignments;
import unnamed.ColumnPolicies;

/**
 * A composable body called by the Compose runtime with a Composer and a changed-flags int. Every
 * input the screen needs is captured as a final field when the object is built.
 */
public final class RefundSummaryContent implements Function2 {
    public final RefundInvoice invoice;
    /**
     * Read only by the online-payment check: when it equals 130007, the alert flag is forced to
     * false whatever the payments are.
     */
    public final int statusCode;
    public final Function0 onInvoiceChanged;
    public final Modifier modifier;
    public final boolean headerVisible;
    public final boolean headerEnabled;
    public final Function0 onHeaderAction;
    /**
     * Only clearFocus(false) is called on it, when the filled background is clicked.
     */
    public final FocusManager jobHandle;
    public final boolean openingCashDrawer;
    /**
     * Passed as is to showThankYouSection, along with the customer-account flag computed in
     * invoke.
     */
    public final Function1 thankYouCallback;
    public final boolean receiptEnabled;
    public final Function0 onPrintReceipt;
    public final Function0 onEmailReceipt;
    public final boolean printingReceipt;
    public final boolean emailingReceipt;
    public final String emailAddress;
    public final Function1 onEmailAddressChange;
    public final Function0 onSendEmail;
    public final boolean emailSent;
    public final boolean addToSaleEnabled;
    public final Function0 onAddToSale;
    public final Function0 onNewSale;

    /**
     * Stores each argument in the field of the same name, with no checks and no defaults.
     */
    public RefundSummaryContent(RefundInvoice invoice, int statusCode, Function0 onInvoiceChanged, Modifier modifier, boolean headerVisible, boolean headerEnabled, Function0 onHeaderAction, FocusManager jobHandle, boolean openingCashDrawer, Function1 thankYouCallback, boolean receiptEnabled, Function0 onPrintReceipt, Function0 onEmailReceipt, boolean printingReceipt, boolean emailingReceipt, String emailAddress, Function1 onEmailAddressChange, Function0 onSendEmail, boolean emailSent, boolean addToSaleEnabled, Function0 onAddToSale, Function0 onNewSale) {
        this.invoice = invoice;
        this.statusCode = statusCode;
        this.onInvoiceChanged = onInvoiceChanged;
        this.modifier = modifier;
        this.headerVisible = headerVisible;
        this.headerEnabled = headerEnabled;
        this.onHeaderAction = onHeaderAction;
        this.jobHandle = jobHandle;
        this.openingCashDrawer = openingCashDrawer;
        this.thankYouCallback = thankYouCallback;
        this.receiptEnabled = receiptEnabled;
        this.onPrintReceipt = onPrintReceipt;
        this.onEmailReceipt = onEmailReceipt;
        this.printingReceipt = printingReceipt;
        this.emailingReceipt = emailingReceipt;
        this.emailAddress = emailAddress;
        this.onEmailAddressChange = onEmailAddressChange;
        this.onSendEmail = onSendEmail;
        this.emailSent = emailSent;
        this.addToSaleEnabled = addToSaleEnabled;
        this.onAddToSale = onAddToSale;
        this.onNewSale = onNewSale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer valueChecker = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean paramsChanged = (intValue & 3) != 2;
        ComposerImpl valueChecker2 = (ComposerImpl) valueChecker;
        boolean shouldRun = valueChecker2.shouldExecute(paramsChanged, intValue & 1);
        Applier applier = valueChecker2.getApplier();
        if (shouldRun) {
            boolean marker = ComposerKt.isTraceInProgress();
            // The interaction source is created only on first composition, when the slot still
            // holds the empty marker. The same instance is reused afterwards and handed to the
            // clickable background.
            Object rememberedSource = valueChecker2.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSource == empty) {
                rememberedSource = Clickables.rememberInteractionSource(valueChecker2);
            }
            MutableInteractionSource eventMarker = (MutableInteractionSource) rememberedSource;
            RefundInvoice refundInvoice = this.invoice;
            int code = this.statusCode;
            // Changes to the invoice or the status code are OR'd together. The alert flag is
            // rebuilt only then, so any value later written into the same MutableState survives
            // recompositions until one of them changes.
            boolean invoiceChanged = valueChecker2.changed(refundInvoice) | valueChecker2.changed(code);
            Object rememberedState = valueChecker2.rememberedValue();
            if (invoiceChanged || rememberedState == empty) {
                List list = refundInvoice != null ? refundInvoice.payments : null;
                boolean hasOnlinePayment = false;
                // The scan is skipped when the code is 130007 or there are no payments, which
                // leaves the flag false. For payments [CashTender, OnlinePaymentTender], the loop
                // stops at the second element with the flag true.
                if (!(code == 130007 || list == null || list.isEmpty())) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (((ItemAmount) it.next()) instanceof OnlinePaymentTender) {
                            hasOnlinePayment = true;
                            break;
                        }
                    }
                }
                // The structural equality policy means that writing an equal Boolean back does not
                // trigger recomposition.
                rememberedState = SnapshotStateKt.mutableStateOf(hasOnlinePayment, SnapshotStateKt.structuralEqualityPolicy());
                valueChecker2.updateRememberedValue(rememberedState);
            }
            MutableState mutableState = (MutableState) rememberedState;
            Function0 noArgFunction = this.onInvoiceChanged;
            boolean effectChanged = valueChecker2.changed(noArgFunction);
            Object rememberedEffect = valueChecker2.rememberedValue();
            // The effect block is rebuilt only when the onInvoiceChanged callback is not equal to
            // the one seen before.
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new SummaryKt$RefundSummary$1$1$1(noArgFunction, null);
                valueChecker2.updateRememberedValue(rememberedEffect);
            }
            // The effect is keyed on the invoice alone. A new invoice cancels and restarts the
            // coroutine, but a changed status code does not.
            EffectsKt.LaunchedEffect(refundInvoice, (Function2) rememberedEffect, valueChecker2, 0);
            // Notice shown while the invoice holds an online payment that was only marked as refunded
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                // Both branches open a replace group with their own key, so the slot table stays
                // consistent when the dialog appears or disappears. The dismiss action is
                // remembered for each state instance and receives that state.
                valueChecker2.startReplaceGroup(565468414);
                String title = StringResources.stringResource(valueChecker2, R.string.refund_module_online_payment_marked_refunded_title);
                String message = StringResources.stringResource(valueChecker2, R.string.refund_module_online_payment_marked_refunded_message);
                boolean stateChanged = valueChecker2.changed(mutableState);
                Object rememberedDismiss = valueChecker2.rememberedValue();
                if (stateChanged || rememberedDismiss == empty) {
                    rememberedDismiss = new ProductLibraryAction(mutableState, (byte) 9);
                    valueChecker2.updateRememberedValue(rememberedDismiss);
                }
                AlertDialogs.alertDialog(title, message, (Function0) rememberedDismiss, valueChecker2, 0);
                valueChecker2.endReplaceGroup();
            } else {
                valueChecker2.startReplaceGroup(565779778);
                valueChecker2.endReplaceGroup();
            }
            Arrangements.INSTANCE.getClass();
            Arrangement.Vertical verticalArrangement = Arrangements.Top;
            Alignments.INSTANCE.getClass();
            Alignment.Horizontal horizontalAlignment = Alignments.Start;
            // A top-arranged, start-aligned column policy is built for the outer node; the inner
            // column gets an identical one.
            MeasurePolicy invoiceRow = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, valueChecker2, 0);
            boolean marker2 = ComposerKt.isTraceInProgress();
            long keyHash = valueChecker2.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded to an int by XOR-ing its high and low
            // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int foldedKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = valueChecker2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(valueChecker2, this.modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            nodeCompanion.getClass();
            Function0 platformValueProvider = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node needs an applier. Without one, invalidApplier is called and
            // the method throws instead of emitting.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new layout node is built with the ComposeUiNode
            // constructor; on later passes the existing node is reused.
            valueChecker2.startNode();
            if (valueChecker2.getInserting()) {
                valueChecker2.createNode(platformValueProvider);
            } else {
                valueChecker2.useNode();
            }
            // The measure policy and composition locals are set first, then the key hash, and the
            // materialized modifier last.
            NodeUpdater.setPolicyAndLocals(nodeCompanion, valueChecker2, invoiceRow, valueChecker2, localMap);
            NodeUpdater.setModifier(valueChecker2, NodeUpdater.setCompositeKeyHash(nodeCompanion, valueChecker2, foldedKeyHash, valueChecker2), materialized);
            ColumnScopeInstance invoiceSection = ColumnScopeInstance.INSTANCE;
            // The header sits in the outer column above the inner column, so clicks on it do not
            // clear focus.
            RefundScreenComponents.showTransactionCompleteView(0, valueChecker2, this.onHeaderAction, this.headerVisible, this.headerEnabled);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The inner column is filled with the fill_secondary colour in a rectangle, then made
            // clickable with the remembered interaction source and the focus-clearing click.
            Modifier background = Backgrounds.background(modifierCompanion, ColorHelpers.colorResource(valueChecker2, net.elrozo.compose.R.color.fill_secondary), Shapes.RECTANGLE);
            FocusManager jobHandle = this.jobHandle;
            boolean handleChanged = valueChecker2.changedInstance(jobHandle);
            Object rememberedClick = valueChecker2.rememberedValue();
            // changedInstance compares by identity, so a new FocusManager instance rebuilds the
            // lambda that captures it.
            if (handleChanged || rememberedClick == empty) {
                rememberedClick = (Function0<Unit>) () -> { jobHandle.clearFocus(false); return Unit.INSTANCE; };
                valueChecker2.updateRememberedValue(rememberedClick);
            }
            Modifier clickableBackground = Clickables.clickable(background, eventMarker, null, false, null, (Function0) rememberedClick, 28);
            MeasurePolicy invoiceRow2 = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, valueChecker2, 0);
            long keyHash2 = valueChecker2.getCompositeKeyHashCode();
            int foldedKeyHash2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
            CompositionLocalMap localMap2 = valueChecker2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(valueChecker2, clickableBackground);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            valueChecker2.startNode();
            if (valueChecker2.getInserting()) {
                valueChecker2.createNode(platformValueProvider);
            } else {
                valueChecker2.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, valueChecker2, invoiceRow2, valueChecker2, localMap2);
            NodeUpdater.setModifier(valueChecker2, NodeUpdater.setCompositeKeyHash(nodeCompanion, valueChecker2, foldedKeyHash2, valueChecker2), materialized2);
            Dp.Companion dimensionCompanion = Dp.Companion;
            // A spacer padded by 48 dp sits at the top of the inner column.
            Spacers.spacer(valueChecker2, PaddingModifiers.padding(modifierCompanion, 48.0f));
            // The banner is shown only while openingCashDrawer is true. The empty group in the
            // else branch keeps the group structure the same in both states.
            if (this.openingCashDrawer) {
                valueChecker2.startReplaceGroup(-547172701);
                StatusBanner.show(StringResources.stringResource(valueChecker2, R.string.refund_opening_cash_drawer), valueChecker2, 0);
                valueChecker2.endReplaceGroup();
            } else {
                valueChecker2.startReplaceGroup(-547062186);
                valueChecker2.endReplaceGroup();
            }
            // Looks for a CustomerAccount2 payment and stops at the first one; every other listed
            // tender type just moves on to the next element. An element of none of the listed
            // types goes to Unreachable.noBranchMatched instead.
            boolean hasCustomerAccount = false;
            if (refundInvoice != null) {
                List list2 = refundInvoice.payments;
                if (!(list2 == null || list2.isEmpty())) {
                    Iterator it2 = list2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        ItemAmount itemAmount = (ItemAmount) it2.next();
                        if (!(itemAmount instanceof CovaPayAdyenPayment)) {
                            if (itemAmount instanceof CovaPayAdyenOnline) {
                            } else if (itemAmount instanceof CovaPayDatacap) {
                            } else if (itemAmount instanceof CustomerAccount2) {
                                hasCustomerAccount = true;
                                break;
                            } else if (itemAmount instanceof IntegratedCard) {
                            } else if (itemAmount instanceof CardTender) {
                            } else if (itemAmount instanceof NonIntegratedCard) {
                            } else if (itemAmount instanceof CashTender) {
                            } else if (itemAmount instanceof OnlinePaymentTender) {
                            } else if (itemAmount instanceof VoucherTender) {
                            } else if (itemAmount instanceof OtherTender) {
                            } else {
                                Unreachable.noBranchMatched();
                                return null;
                            }
                        }
                    }
                }
            }
            RefundScreenComponents.showThankYouSection(this.thankYouCallback, hasCustomerAccount, valueChecker2, 0);
            // The flag is set when any payment is a CovaPayDatacap and is passed to the receipt
            // actions along with the receipt and email inputs.
            boolean hasDatacap = false;
            if (refundInvoice != null) {
                List list3 = refundInvoice.payments;
                if (!(list3 == null || list3.isEmpty())) {
                    Iterator it3 = list3.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        } else if (((ItemAmount) it3.next()) instanceof CovaPayDatacap) {
                            hasDatacap = true;
                            break;
                        }
                    }
                }
            }
            RefundScreenComponents.showReceiptActions(this.receiptEnabled, this.onPrintReceipt, this.onEmailReceipt, this.printingReceipt, hasDatacap, this.emailingReceipt, this.emailAddress, this.onEmailAddressChange, this.onSendEmail, this.emailSent, valueChecker2, 0);
            // With weight 1 and fill true, this spacer takes the leftover height and pushes the
            // sale buttons to the bottom of the inner column.
            Spacers.spacer(valueChecker2, invoiceSection.weight(Modifier.Companion, 1.0F, true));
            RefundScreenComponents.showAddToSaleAndNewSaleButtons(this.addToSaleEnabled, this.onAddToSale, this.onNewSale, valueChecker2, 0);
            // The first call closes the inner column and the second closes the outer one, matching
            // the two startNode calls.
            valueChecker2.endNode();
            valueChecker2.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the previous output of this group is
            // kept.
            valueChecker2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders the order detail screen as a Compose content lambda. Each call reads the captured order
 * and callbacks and decides whether it may skip. It then emits a full-size column holding a
 * header, a weighted card and, when an order exists, a row of action buttons. A remembered mutable
 * state starts at null and is handed to a launched effect keyed on the order id. The card shows a
 * loading indicator until that state holds a Fragment and the order is non-null; after that it
 * shows the order details and a summary whose subtotal, tax rows, discounts and loyalty totals are
 * derived here from the line items and the lookup maps in the order's calculations.
 */
package net.elrozo.orders.orderDetails;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import net.elrozo.orders.R;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.fragment.app.Fragment;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import com.ionspin.kotlin.bignum.decimal.DecimalMode;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;

import net.elrozo.domain.order.models.HoldStatus;
import net.elrozo.orders.OrderId;

import unnamed.ActionLambda;
import androidx.compose.ui.Alignment;
import unnamed.AlpineIqRedemptionData2;
import unnamed.AlpineIqRedemptionItem;
import androidx.compose.runtime.Applier;
import unnamed.Arrangements;
import unnamed.BatchTrackedEachItem;
import unnamed.BatchTrackedGram;
import unnamed.CartCalculations;
import unnamed.CaseInsensitiveComparator;
import unnamed.CaseInsensitiveNameComparator;
import unnamed.Choice;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionsExtKt;
import unnamed.ColorState;
import unnamed.ComparatorLambda;
import unnamed.ComposeFunctionUtils;
import unnamed.ComposeHelpers2;
import androidx.compose.runtime.ComposerImpl;
import unnamed.ConfirmationState;
import unnamed.Shapes;
import unnamed.SizeModifiers;
import unnamed.CovaLineAppliedLoyaltyTotal;
import unnamed.CovaLoyaltyId;
import unnamed.LoyaltyRedemptionItem;
import unnamed.CreatedByUserData;
import unnamed.DecimalConverter;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.jdk8.InstantConversionsJDK8Kt;
import unnamed.IntegratedGiftCardItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.LazyListUtils;
import unnamed.LineItemBase;
import unnamed.LineManualCartDiscount2;
import unnamed.ListIterable;
import unnamed.LongHolder3;
import unnamed.LongIdHolder;
import unnamed.ManualCartDiscountBase;
import unnamed.LoyaltyDiscountBase;
import unnamed.LoyaltyRedemptionRecord;
import androidx.compose.runtime.MutableState;
import unnamed.NamedItem;
import kotlin.jvm.functions.Function0;
import unnamed.NonStockEachItem;
import unnamed.NonStockGramItem;
import unnamed.Order2;
import unnamed.OrderComposablesKt;
import unnamed.LoadingIndicatorsKt;
import unnamed.OrderDisplayUtils;
import unnamed.OrderPrintUtils;
import unnamed.PairSecondComparator;
import unnamed.PaymentEntry;
import unnamed.PaymentStatus;
import unnamed.PosTheme;
import unnamed.RegularEachItem;
import unnamed.RegularGramItem;
import androidx.compose.runtime.EffectsKt;
import unnamed.SequenceIterator;
import unnamed.SpringbigModes;
import unnamed.SpringbigRedemptionItem;
import unnamed.RowPolicies;
import unnamed.TaxData2;
import unnamed.TaxItem;
import unnamed.TaxDisplayMode;
import unnamed.SingletonBase;
import unnamed.TaxType;
import kotlin.sequences.Sequence;
import unnamed.TaxLine;
import kotlin.Unit;
import unnamed.Unreachable;
import unnamed.Variant3;
import unnamed.ViewPredicate;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.NodeUpdater;
import unnamed.StringResources;
import unnamed.Backgrounds;
import unnamed.Alignments;

/**
 * Holds every input of the screen in final fields, so the composer can call invoke again on
 * recomposition with the same captured values; changing any input takes a new instance.
 */
public final class OrderDetailPageContent implements Function2 {
    /**
     * May be null; every derived value below checks it, and a null order means no details, no
     * action buttons and a loading row in the card.
     */
    public final Order2 $order;
    /**
     * Only gates the stock-line scan: when false, hasStockLines is false whatever the lines are.
     */
    public final boolean $showCallback;
    public final Uuid $orderId;
    public final Function2 $onLoad;
    /**
     * Used twice: it is wrapped in an ActionLambda for handleBack and also passed to the header.
     */
    public final Function0 $onClick;
    public final boolean $canEdit;
    public final boolean $canCancel;
    public final boolean $isLoading;
    public final Function0 $onEdit;
    public final Function0 $onAction;
    public final Function1 $onSelect;
    public final Function0 $onRetry;
    public final Function0 $onPayment;
    public final Function0 $onCancel;
    public final Function0 $onHold;
    public final Function0 $onRelease;
    public final Function0 $onSubmit;
    public final boolean $isOffline;
    /**
     * Called with the cart discount owner's Uuid to get a display name, and passed on to the order
     * summary.
     */
    public final Function1 $nameResolver;
    public final boolean $isArchived;

    /**
     * Only stores the arguments; all work happens in invoke.
     */
    public OrderDetailPageContent(Order2 order, boolean showCallback, Uuid orderId, Function2 onLoad,
            Function0 onClick, boolean canEdit, boolean canCancel, boolean isLoading, Function0 onEdit,
            Function0 onAction, Function1 onSelect, Function0 onRetry, Function0 onPayment,
            Function0 onCancel, Function0 onHold, Function0 onRelease, Function0 onSubmit,
            boolean isOffline, Function1 nameResolver, boolean isArchived) {
        this.$order = order;
        this.$showCallback = showCallback;
        this.$orderId = orderId;
        this.$onLoad = onLoad;
        this.$onClick = onClick;
        this.$canEdit = canEdit;
        this.$canCancel = canCancel;
        this.$isLoading = isLoading;
        this.$onEdit = onEdit;
        this.$onAction = onAction;
        this.$onSelect = onSelect;
        this.$onRetry = onRetry;
        this.$onPayment = onPayment;
        this.$onCancel = onCancel;
        this.$onHold = onHold;
        this.$onRelease = onRelease;
        this.$onSubmit = onSubmit;
        this.$isOffline = isOffline;
        this.$nameResolver = nameResolver;
        this.$isArchived = isArchived;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composerArg = (Composer) o;
        int changedFlags = (Integer) o1;
        // When the low two bits are exactly 2 (for example flags 2 or 6), shouldRun is false and
        // shouldExecute may let the composer skip; for 0, 1 or 3 it is true. Bit 0 is passed
        // separately as the force flag.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        boolean execute = composer.shouldExecute(shouldRun, forceFlag);
        // Read once and checked before each node is started; a null applier goes to
        // throwInvalidApplier.
        Applier applier = composer.getApplier();
        if (execute) {
            boolean localKey = ComposerKt.isTraceInProgress();
            // The first composition finds the Empty sentinel and stores a new state holding null.
            // Later passes get the same object back, so a stored Fragment survives recomposition.
            // This slot has no keys, so it is not replaced while the group lives.
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState fragmentState = (MutableState) remembered;
            Order2 order = this.$order;
            Variant3 variant;
            // fulfillmentVariant is only asked when the order exists; a null variant counts as not
            // a draft below.
            if (order != null) {
                variant = OrderDetailReads.fulfillmentVariant(order);
            } else {
                variant = null;
            }
            boolean isDraft;
            // isDraft is true only for FirstVariant. SecondVariant, ThirdVariant and null give
            // false, and any other subtype returns null after noWhenBranchMatched, before any node
            // is emitted.
            if (Intrinsics.areEqual(variant, Variant3.FirstVariant.INSTANCE)) {
                isDraft = true;
            } else {
                if (!Intrinsics.areEqual(variant, Variant3.SecondVariant.INSTANCE)
                        && !Intrinsics.areEqual(variant, Variant3.ThirdVariant.INSTANCE) && variant != null) {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
                isDraft = false;
            }
            PaymentStatus orderPaymentStatus;
            if (order != null) {
                orderPaymentStatus = order.paymentStatus;
            } else {
                orderPaymentStatus = null;
            }
            boolean isPaid;
            // Paid gives true and Unpaid gives false. A null status, which only happens with no
            // order, also gives true, but the buttons that use this flag are emitted only when the
            // order exists.
            if (!Intrinsics.areEqual(orderPaymentStatus, PaymentStatus.Paid.INSTANCE)) {
                if (Intrinsics.areEqual(orderPaymentStatus, PaymentStatus.Unpaid.INSTANCE)) {
                    isPaid = false;
                } else {
                    if (orderPaymentStatus != null) {
                        Unreachable.noWhenBranchMatched();
                        return null;
                    }
                    isPaid = true;
                }
            } else {
                isPaid = true;
            }
            // True when any line is something other than a non-stock item
            boolean hasStockLines;
            // The labelled blocks work as an any() check. The loop skips non-stock lines and stops
            // at the first other line; if the iterator runs out, control breaks to noStockLines
            // and the flag is false. Example: [NonStockEachItem, RegularGramItem] gives true,
            // while [NonStockGramItem] gives false.
            stockCheck: {
                noStockLines: {
                    // Skipped entirely, giving false, unless $showCallback is set and the order
                    // has a non-empty line list.
                    if (this.$showCallback && order != null) {
                        List stockLines = order.lineItems;
                        if (stockLines != null && !stockLines.isEmpty()) {
                            Iterator stockIterator = stockLines.iterator();
                            LineItemBase stockLine;
                            do {
                                if (!stockIterator.hasNext()) {
                                    break noStockLines;
                                }
                                stockLine = (LineItemBase) stockIterator.next();
                            } while (stockLine instanceof NonStockEachItem || stockLine instanceof NonStockGramItem);
                            // The first line that was not skipped must be one of the five known
                            // stock subtypes; any other subtype returns null through the
                            // unmatched-branch path.
                            if (!(stockLine instanceof BatchTrackedEachItem) && !(stockLine instanceof BatchTrackedGram)
                                    && !(stockLine instanceof IntegratedGiftCardItem)
                                    && !(stockLine instanceof RegularEachItem) && !(stockLine instanceof RegularGramItem)) {
                                Unreachable.noWhenBranchMatched();
                                return null;
                            }
                            hasStockLines = true;
                            break stockCheck;
                        }
                    }
                }
                hasStockLines = false;
            }
            // True when any line is batch tracked
            boolean hasBatchTrackedLines;
            // Same scan shape as above, but it skips every non-batch subtype, so only
            // BatchTrackedEachItem or BatchTrackedGram can set the flag; for example
            // [RegularEachItem, BatchTrackedGram] gives true. Unlike the stock scan, it does not
            // depend on $showCallback.
            batchCheck: {
                noBatchLines: {
                    if (order != null) {
                        List batchLines = order.lineItems;
                        if (batchLines != null && !batchLines.isEmpty()) {
                            Iterator batchIterator = batchLines.iterator();
                            LineItemBase batchLine;
                            do {
                                if (!batchIterator.hasNext()) {
                                    break noBatchLines;
                                }
                                batchLine = (LineItemBase) batchIterator.next();
                            } while (batchLine instanceof IntegratedGiftCardItem || batchLine instanceof RegularEachItem
                                    || batchLine instanceof RegularGramItem || batchLine instanceof NonStockEachItem
                                    || batchLine instanceof NonStockGramItem);
                            if (!(batchLine instanceof BatchTrackedEachItem) && !(batchLine instanceof BatchTrackedGram)) {
                                Unreachable.noWhenBranchMatched();
                                return null;
                            }
                            hasBatchTrackedLines = true;
                            break batchCheck;
                        }
                    }
                }
                hasBatchTrackedLines = false;
            }
            Uuid orderId = this.$orderId;
            // The boxed OrderId is the LaunchedEffect key, so a different order id cancels the
            // running effect and starts a new one.
            OrderId boxedId = OrderId.box_impl(orderId);
            Function2 onLoad = this.$onLoad;
            // The non-short-circuit OR makes both changed() calls run and record their slots on
            // every pass. The effect lambda is rebuilt when either the loader callback or the
            // order id differs from the last composition.
            boolean keysChanged = composer.changed(onLoad) | composer.changed(orderId);
            Object loadEffect = composer.rememberedValue();
            if (keysChanged || loadEffect == Composer.Companion.getEmpty()) {
                // The effect is given the remembered fragment state; the card below stays on the
                // loading indicator until that state holds a non-null Fragment.
                loadEffect = new OrderDetailsPageKt$OrderDetailPage$1$1$1(onLoad, orderId, fragmentState, null);
                composer.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(boxedId, (Function2) loadEffect, composer, 0);
            Function0 onClick = this.$onClick;
            // changedInstance compares by identity, so a new onClick object rebuilds the wrapper
            // and the back handler always gets the current callback.
            boolean clickChanged = composer.changedInstance(onClick);
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ActionLambda(onClick, (byte) 25);
                composer.updateRememberedValue(clickAction);
            }
            // The wrapped onClick goes to handleBack; the same callback is also passed to the
            // header below.
            LazyListUtils.handleBack(false, (Function0) clickAction, composer, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            modifierCompanion.getClass();
            PosTheme.INSTANCE.getClass();
            // The outer column fills the screen and paints the theme background in a plain
            // rectangle, with children stacked from the top and aligned to the start.
            Modifier rootModifier = Backgrounds.background(fillMaxSize, PosTheme.colors(composer).background,
                    Shapes.RECTANGLE);
            Arrangements.INSTANCE.getClass();
            Arrangement.Vertical top = Arrangements.Top;
            Alignment.Companion.getClass();
            Alignment.Horizontal start = Alignments.Start;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            boolean columnLocalKey = ComposerKt.isTraceInProgress();
            long columnKeyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its high and low halves;
            // for example 0x0000000100000002 becomes 3.
            int columnKeyHashInt = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            nodeCompanion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The applier is checked before startNode, so a missing applier stops the call before
            // any node is opened.
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            // On the first composition a new node is built from the ComposeUiNode constructor; on
            // recomposition the node already at this position is reused.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The measure policy and locals are set first, then the composite key hash, whose
            // result is the receiver used to set the materialized modifier.
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, columnPolicy, composer, columnLocalMap);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, columnKeyHashInt, composer), columnModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Header inputs fall back to null or an empty string, so the header can render while
            // the order is still absent.
            PaymentStatus headerPaymentStatus = order != null ? order.paymentStatus : null;
            Choice headerChoice = order != null ? order.getStatusChoice() : null;
            String headerNotes;
            // headerNotes takes the order number, falling back to an empty string when the order
            // or its number is null.
            if (order == null || (headerNotes = order.orderNumber) == null) {
                headerNotes = "";
            }
            boolean canEdit = this.$canEdit;
            boolean canCancel = this.$canCancel;
            boolean isLoading = this.$isLoading;
            Function0 onEdit = this.$onEdit;
            Function0 onAction = this.$onAction;
            Function1 onSelect = this.$onSelect;
            MutableState fragmentHolder = fragmentState;
            // isLoading is passed twice: once beside the permission flags and once after the
            // status choice.
            OrderPrintUtils.OrderHeader(headerPaymentStatus, canEdit, canCancel, isLoading, onEdit, onClick, onAction,
                    headerChoice, isLoading, headerNotes, onSelect, composer, 0, 0);
            // The card takes full width and weight 1 with fill set, so it takes the height left
            // over after the header and the action buttons.
            Modifier sectionModifier = columnScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true);
            Dp.Companion defaultAlignment = Dp.Companion;
            // A shadow of 12, the surface colour in the theme's small shape and padding values of
            // 16, 8, 16 and 8 are chained onto the weighted modifier in that order.
            Modifier cardModifier = ComposeHelpers2.padding(
                    Backgrounds.background(ComposeHelpers2.shadow(sectionModifier, 12.0F),
                            PosTheme.colors(composer).surface, PosTheme.shapes(composer).getSmall()),
                    16.0F, 8.0F, 16.0F, 8.0F);
            MeasurePolicy cardPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            long cardKeyHash = composer.getCompositeKeyHashCode();
            int cardKeyHashInt = (int) (cardKeyHash ^ cardKeyHash >>> 32);
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, cardPolicy, composer, cardLocalMap);
            NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, cardKeyHashInt, composer), cardMaterialized);
            // Details render only when the effect has stored a Fragment and the order is non-null;
            // otherwise the card holds a centred loading indicator. The two branches use distinct
            // replace-group keys, so the composer can tell them apart when the screen switches
            // between them.
            Fragment fragment = (Fragment) fragmentHolder.getValue();
            if (fragment != null && order != null) {
                List lines = order.lineItems;
                CartCalculations calcs = order.calculations;
                composer.startReplaceGroup(96861345);
                Choice orderChoice = order.getStatusChoice();
                Variant3 orderVariant = OrderDetailReads.fulfillmentVariant(order);
                CreatedByUserData createdBy = order.createdBy;
                // The creator name is blank when createdBy.id is 0, and createdAt is converted to
                // a java.time.Instant for the section.
                OrderDetailsKt.OrderDetailsSection(fragment, orderChoice, orderVariant,
                        createdBy.id == 0 ? "" : createdBy.name, InstantConversionsJDK8Kt.toJavaInstant(order.createdAt), order.customer,
                        order.customerName, order.shippingAddress, order.orderNumber, onSelect, isLoading,
                        order.source.id, order.notes, order.timeSlotDisplayString, composer, 0, 0);
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                // The subtotal is the sum of lineSubtotal over all lines, starting from zero, so
                // an empty line list gives 0. It is summed in the multiplatform BigDecimal and
                // converted to java.math.BigDecimal only at the end.
                com.ionspin.kotlin.bignum.decimal.BigDecimal subtotalSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                Iterator subtotalIterator = lines.iterator();
                while (subtotalIterator.hasNext()) {
                    subtotalSum = subtotalSum.add(ComposeFunctionUtils.lineSubtotal((LineItemBase) subtotalIterator.next()));
                }
                BigDecimal subtotal = DecimalConverter.toJavaBigDecimal(subtotalSum);
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal paidTaxSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                // Each line adds its taxExemptionRebate when present, otherwise the sum of its
                // taxes marked isExempt. Example: a line with no rebate and exempt taxes of 0.50
                // and 0.25 adds 0.75, while a line with a rebate of 1.00 adds 1.00 whatever its
                // taxes are.
                for (LineItemBase line : (List<LineItemBase>) lines) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal linePaidTax = line.getTaxExemptionRebate();
                    if (linePaidTax == null) {
                        Iterable lineTaxes = line.getTaxes();
                        ArrayList paidTaxes = new ArrayList<>();
                        for (Object taxObject : lineTaxes) {
                            if (((TaxItem) taxObject).isExempt) {
                                paidTaxes.add(taxObject);
                            }
                        }
                        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                        linePaidTax = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        int paidCount = paidTaxes.size();
                        int paidIndex = 0;
                        while (paidIndex < paidCount) {
                            Object paidTax = paidTaxes.get(paidIndex);
                            paidIndex++;
                            linePaidTax = linePaidTax.add(((TaxItem) paidTax).amount);
                        }
                    }
                    paidTaxSum = paidTaxSum.add(linePaidTax);
                }
                BigDecimal paidTaxTotal = DecimalConverter.toJavaBigDecimal(paidTaxSum);
                // The tax rows are built inside their own replace group, with each label in a
                // nested one, because the compound label reads a string resource through the
                // composer.
                composer.startReplaceGroup(1665738929);
                // All line taxes are flattened and grouped by taxId in a LinkedHashMap, so the
                // groups keep the order in which each tax id first appears across the lines.
                ArrayList allTaxes = new ArrayList<>();
                Iterator taxLineIterator = lines.iterator();
                while (taxLineIterator.hasNext()) {
                    CollectionsExtKt.addAll(allTaxes, ((LineItemBase) taxLineIterator.next()).getTaxes());
                }
                LinkedHashMap taxesById = new LinkedHashMap<>();
                int taxCount = allTaxes.size();
                int taxIndex = 0;
                while (taxIndex < taxCount) {
                    Object taxObject = allTaxes.get(taxIndex);
                    taxIndex++;
                    Uuid taxId = ((TaxItem) taxObject).taxId;
                    Object taxGroup = taxesById.get(taxId);
                    if (taxGroup == null) {
                        taxGroup = new ArrayList<>();
                        taxesById.put(taxId, taxGroup);
                    }
                    ((List) taxGroup).add(taxObject);
                }
                int taxGroupCount = taxesById.size();
                ArrayList taxRows = new ArrayList<>(taxGroupCount);
                for (Map.Entry taxEntry : (Set<Map.Entry>) taxesById.entrySet()) {
                    Iterable groupTaxes = (Iterable) taxEntry.getValue();
                    // Only non-exempt amounts are summed per group; a group whose entries are all
                    // exempt still yields a row, with a total of 0.
                    ArrayList unpaidTaxes = new ArrayList<>();
                    for (Object groupTax : groupTaxes) {
                        if (!((TaxItem) groupTax).isExempt) {
                            unpaidTaxes.add(groupTax);
                        }
                    }
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal unpaidSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    int unpaidCount = unpaidTaxes.size();
                    int unpaidIndex = 0;
                    while (unpaidIndex < unpaidCount) {
                        Object unpaidTax = unpaidTaxes.get(unpaidIndex);
                        unpaidIndex++;
                        unpaidSum = unpaidSum.add(((TaxItem) unpaidTax).amount);
                    }
                    BigDecimal groupTotal = DecimalConverter.toJavaBigDecimal(unpaidSum);
                    // Every grouped tax id must be present in calcs.taxesById; getClass() on a
                    // missing entry throws NullPointerException.
                    Object taxDataObject = calcs.taxesById.get(taxEntry.getKey());
                    taxDataObject.getClass();
                    TaxData2 taxData = (TaxData2) taxDataObject;
                    int layer = taxData.layer;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal rate = taxData.rate;
                    composer.startReplaceGroup(1665746351);
                    StringBuilder builder = new StringBuilder();
                    builder.append(taxData.displayName);
                    TaxType type = taxData.type;
                    // Percentage and base-price-list rates are shown as percentages. The rate is
                    // multiplied by 100 with 28-digit precision, scale 4 and half-away rounding,
                    // then floored to three decimals. Example: 0.1234567 becomes 12.34567, rounds
                    // to 12.3457 and floors to 12.345.
                    if (Intrinsics.areEqual(type, TaxType.Percentage.INSTANCE)) {
                        builder.append(" ");
                        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                        builder.append(String.valueOf(DecimalConverter.toJavaBigDecimal(rate.multiply(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString("100.00"),
                                new DecimalMode(28L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO, 4)).roundToDigitPositionAfterDecimalPoint(3L, RoundingMode.FLOOR))));
                        builder.append("%");
                    } else if (Intrinsics.areEqual(type, TaxType.FlatRate.INSTANCE)) {
                        builder.append(" ");
                        // Flat rates are shown as an amount in the default locale's currency
                        // format instead of as a percentage.
                        builder.append(NumberFormat.getCurrencyInstance().format(DecimalConverter.toJavaBigDecimal(rate)));
                    } else {
                        if (!Intrinsics.areEqual(type, TaxType.BasePriceListPrice.INSTANCE)) {
                            Unreachable.noWhenBranchMatched();
                            return null;
                        }
                        builder.append(" ");
                        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                        builder.append(String.valueOf(DecimalConverter.toJavaBigDecimal(rate.multiply(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString("100.00"),
                                new DecimalMode(28L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO, 4)).roundToDigitPositionAfterDecimalPoint(3L, RoundingMode.FLOOR))));
                        builder.append("%");
                    }
                    // Taxes with a layer above 0 get the compound resource text in parentheses
                    // after the rate. Both branches open a group with their own key, so the group
                    // structure stays consistent when a tax's layer changes.
                    if (layer > 0) {
                        composer.startReplaceGroup(1540765298);
                        builder.append(" (");
                        builder.append(StringResources.stringResource(composer, R.string.order_module_compound));
                        builder.append(")");
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1541029573);
                        composer.endReplaceGroup();
                    }
                    String label = builder.toString();
                    composer.endReplaceGroup();
                    TaxLine taxRow = new TaxLine(label, groupTotal);
                    Integer layerValue = layer;
                    // Each row is paired with its layer so the rows can be ordered before the
                    // layers are dropped.
                    taxRows.add(new Pair(taxRow, layerValue));
                }
                composer.endReplaceGroup();
                PairSecondComparator layerComparator = new PairSecondComparator();
                // sortedWith is stable, so rows that the comparator ranks equal keep their
                // first-seen tax order.
                Iterable sortedRows = kotlin.collections.CollectionsKt.sortedWith(taxRows, new ComparatorLambda(layerComparator, (byte) 4));
                int rowCount = CollectionsKt.collectionSizeOrDefault(sortedRows, 10);
                ArrayList taxLines = new ArrayList<>(rowCount);
                // Only the TaxLine half of each pair is kept for the summary.
                for (Pair pair : (Iterable<Pair>) sortedRows) {
                    taxLines.add((TaxLine) pair.getFirst());
                }
                Map itemDetails = calcs.productsById;
                Map springbigData = calcs.springbigDiscountsById;
                Map alpineIqData = calcs.alpineIqDiscountsById;
                Map covaLoyaltyData = calcs.loyaltyDiscountsById;
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                // Each line's manual cart discount adds its calculatedDollarAmount, or zero when
                // the line has no discount or the amount is null. This sum stays a multiplatform
                // BigDecimal.
                com.ionspin.kotlin.bignum.decimal.BigDecimal manualDiscountSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                Iterator discountIterator = lines.iterator();
                while (discountIterator.hasNext()) {
                    LineManualCartDiscount2 manualDiscount = ((LineItemBase) discountIterator.next()).getManualCartDiscount();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal discountAmount;
                    if (manualDiscount == null || (discountAmount = manualDiscount.calculatedDollarAmount) == null) {
                        com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                        discountAmount = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    }
                    manualDiscountSum = manualDiscountSum.add(discountAmount);
                }
                // customer holds the order's cart discount. When it has an owner id, the resolver
                // turns that id into a name for the summary; otherwise the name is null.
                ManualCartDiscountBase customer = order.cartDiscount;
                Function1 nameResolver = this.$nameResolver;
                Uuid ownerId;
                String ownerName;
                if (customer != null && (ownerId = customer.ownerId()) != null) {
                    ownerName = (String) nameResolver.invoke(ownerId);
                } else {
                    ownerName = null;
                }
                // The Cova loyalty mode in the same states as the Springbig one (Rejected = invoice applied).
                ConfirmationState loyaltyState = SpringbigModes.fromLoyaltyConfiguration(order.covaLoyaltyMode);
                Collection loyaltyItems;
                // Accepted and Pending list no order-level loyalty items; only Rejected lists
                // them. The Alpine IQ items are also built in the Rejected branch, so they depend
                // on the Cova mode rather than on a mode of their own.
                if (Intrinsics.areEqual(loyaltyState, ConfirmationState.Accepted.INSTANCE)) {
                    loyaltyItems = EmptyList.INSTANCE;
                } else if (Intrinsics.areEqual(loyaltyState, ConfirmationState.Pending.INSTANCE)) {
                    loyaltyItems = EmptyList.INSTANCE;
                } else {
                    if (!Intrinsics.areEqual(loyaltyState, ConfirmationState.Rejected.INSTANCE)) {
                        Unreachable.noWhenBranchMatched();
                        return null;
                    }
                    Iterable covaIds = order.covaLoyaltyIds;
                    int covaCount = CollectionsKt.collectionSizeOrDefault(covaIds, 10);
                    ArrayList covaItems = new ArrayList<>(covaCount);
                    // Every Cova id on the order must be present in calcs.loyaltyDiscountsById, or
                    // getClass() throws. Each id becomes a NamedItem with its record's value and
                    // name.
                    for (CovaLoyaltyId covaId : (Iterable<CovaLoyaltyId>) covaIds) {
                        int covaIdValue = covaId.value;
                        Object covaRecordObject = covaLoyaltyData.get(covaId);
                        covaRecordObject.getClass();
                        LoyaltyRedemptionRecord covaRecord = (LoyaltyRedemptionRecord) covaRecordObject;
                        String covaName = covaRecord.name;
                        com.ionspin.kotlin.bignum.decimal.BigDecimal covaValue = covaRecord.value;
                        covaItems.add(new NamedItem(covaValue, covaName));
                    }
                    Iterable alpineIqIds = order.alpineIqDiscountIds;
                    int alpineIqCount = CollectionsKt.collectionSizeOrDefault(alpineIqIds, 10);
                    ArrayList alpineIqItems = new ArrayList<>(alpineIqCount);
                    // Alpine IQ ids are looked up the same way in calcs.alpineIqDiscountsById, and
                    // the results are appended after the Cova items.
                    for (LongIdHolder alpineIqId : (Iterable<LongIdHolder>) alpineIqIds) {
                        String alpineIqIdValue = alpineIqId.value;
                        Object alpineIqObject = alpineIqData.get(alpineIqId);
                        alpineIqObject.getClass();
                        AlpineIqRedemptionData2 alpineIqRecord = (AlpineIqRedemptionData2) alpineIqObject;
                        String alpineIqName = alpineIqRecord.name;
                        com.ionspin.kotlin.bignum.decimal.BigDecimal alpineIqValue = alpineIqRecord.value;
                        alpineIqItems.add(new NamedItem(alpineIqValue, alpineIqName));
                    }
                    loyaltyItems = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(covaItems, alpineIqItems);
                }
                // Springbig uses the order's own springbigMode with the same rule: items are
                // listed only for Rejected, each is looked up in calcs.springbigDiscountsById and
                // valued at its discount amount.
                ConfirmationState springbigState = order.springbigMode;
                Iterable springbigItems;
                if (Intrinsics.areEqual(springbigState, ConfirmationState.Accepted.INSTANCE)) {
                    springbigItems = EmptyList.INSTANCE;
                } else if (Intrinsics.areEqual(springbigState, ConfirmationState.Pending.INSTANCE)) {
                    springbigItems = EmptyList.INSTANCE;
                } else {
                    if (!Intrinsics.areEqual(springbigState, ConfirmationState.Rejected.INSTANCE)) {
                        Unreachable.noWhenBranchMatched();
                        return null;
                    }
                    Iterable springbigIds = order.springbigIds;
                    int springbigCount = CollectionsKt.collectionSizeOrDefault(springbigIds, 10);
                    ArrayList springbigNamedItems = new ArrayList<>(springbigCount);
                    for (LongHolder3 springbigId : (Iterable<LongHolder3>) springbigIds) {
                        long springbigIdValue = springbigId.id;
                        Object springbigObject = springbigData.get(springbigId);
                        springbigObject.getClass();
                        LoyaltyDiscountBase springbigDiscount = (LoyaltyDiscountBase) springbigObject;
                        String springbigName = springbigDiscount.getName();
                        com.ionspin.kotlin.bignum.decimal.BigDecimal springbigValue = springbigDiscount.getDiscount().amount;
                        springbigNamedItems.add(new NamedItem(springbigValue, springbigName));
                    }
                    springbigItems = springbigNamedItems;
                }
                // The three lists are merged and sorted together with CaseInsensitiveComparator,
                // so the order of their sources is not kept.
                List sortedLoyaltyItems = kotlin.collections.CollectionsKt.sortedWith((java.util.ArrayList) kotlin.collections.CollectionsKt.plus(loyaltyItems, springbigItems),
                        new CaseInsensitiveComparator());
                // Line-applied Cova redemptions are flattened across all lines and grouped by
                // loyalty id in first-seen order, so a program redeemed on several lines shows
                // once. Example: two lines redeeming id 7 for 2.00 and 3.00 give one total of 5.00
                // under that record's name.
                ArrayList covaRedemptions = new ArrayList<>();
                Iterator covaLineIterator = lines.iterator();
                while (covaLineIterator.hasNext()) {
                    CollectionsExtKt.addAll(covaRedemptions, ((LineItemBase) covaLineIterator.next()).getCovaLoyaltyRedemptions());
                }
                LinkedHashMap covaRedemptionsById = new LinkedHashMap<>();
                int covaRedemptionCount = covaRedemptions.size();
                int covaRedemptionIndex = 0;
                while (covaRedemptionIndex < covaRedemptionCount) {
                    Object covaRedemption = covaRedemptions.get(covaRedemptionIndex);
                    covaRedemptionIndex++;
                    int covaLoyaltyId = ((LoyaltyRedemptionItem) covaRedemption).loyaltyId;
                    CovaLoyaltyId covaKey = new CovaLoyaltyId(covaLoyaltyId);
                    Object covaGroup = covaRedemptionsById.get(covaKey);
                    if (covaGroup == null) {
                        covaGroup = new ArrayList<>();
                        covaRedemptionsById.put(covaKey, covaGroup);
                    }
                    ((List) covaGroup).add(covaRedemption);
                }
                int covaGroupCount = covaRedemptionsById.size();
                ArrayList covaTotals = new ArrayList<>(covaGroupCount);
                for (Map.Entry covaEntry : (Set<Map.Entry>) covaRedemptionsById.entrySet()) {
                    // Each group key must exist in the Cova lookup map, or getClass() throws.
                    Object covaRecordObject = covaLoyaltyData.get(covaEntry.getKey());
                    covaRecordObject.getClass();
                    LoyaltyRedemptionRecord covaRecord = (LoyaltyRedemptionRecord) covaRecordObject;
                    Iterable covaGroupItems = (Iterable) covaEntry.getValue();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal covaSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    for (LoyaltyRedemptionItem covaItem : (Iterable<LoyaltyRedemptionItem>) covaGroupItems) {
                        covaSum = covaSum.add(covaItem.calculatedDollarAmount);
                    }
                    String covaName = covaRecord.name;
                    covaTotals.add(new CovaLineAppliedLoyaltyTotal(covaSum, covaName));
                }
                // Alpine IQ redemptions are grouped the same way, keyed by a LongIdHolder built
                // from the string alpineIqId and summed from dollarValue.
                ArrayList alpineIqRedemptions = new ArrayList<>();
                Iterator alpineIqLineIterator = lines.iterator();
                while (alpineIqLineIterator.hasNext()) {
                    CollectionsExtKt.addAll(alpineIqRedemptions, ((LineItemBase) alpineIqLineIterator.next()).getAlpineIqRedemptions());
                }
                LinkedHashMap alpineIqRedemptionsById = new LinkedHashMap<>();
                int alpineIqRedemptionCount = alpineIqRedemptions.size();
                int alpineIqRedemptionIndex = 0;
                while (alpineIqRedemptionIndex < alpineIqRedemptionCount) {
                    Object alpineIqRedemption = alpineIqRedemptions.get(alpineIqRedemptionIndex);
                    alpineIqRedemptionIndex++;
                    String alpineIqIdValue = ((AlpineIqRedemptionItem) alpineIqRedemption).alpineIqId;
                    LongIdHolder alpineIqKey = new LongIdHolder(alpineIqIdValue);
                    Object alpineIqGroup = alpineIqRedemptionsById.get(alpineIqKey);
                    if (alpineIqGroup == null) {
                        alpineIqGroup = new ArrayList<>();
                        alpineIqRedemptionsById.put(alpineIqKey, alpineIqGroup);
                    }
                    ((List) alpineIqGroup).add(alpineIqRedemption);
                }
                int alpineIqGroupCount = alpineIqRedemptionsById.size();
                ArrayList alpineIqTotals = new ArrayList<>(alpineIqGroupCount);
                for (Map.Entry alpineIqEntry : (Set<Map.Entry>) alpineIqRedemptionsById.entrySet()) {
                    Object alpineIqObject = alpineIqData.get(alpineIqEntry.getKey());
                    alpineIqObject.getClass();
                    AlpineIqRedemptionData2 alpineIqRecord = (AlpineIqRedemptionData2) alpineIqObject;
                    Iterable alpineIqGroupItems = (Iterable) alpineIqEntry.getValue();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal alpineIqSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    for (AlpineIqRedemptionItem alpineIqItem : (Iterable<AlpineIqRedemptionItem>) alpineIqGroupItems) {
                        alpineIqSum = alpineIqSum.add(alpineIqItem.dollarValue);
                    }
                    String alpineIqName = alpineIqRecord.name;
                    alpineIqTotals.add(new CovaLineAppliedLoyaltyTotal(alpineIqSum, alpineIqName));
                }
                // Cova totals come first and Alpine IQ totals second, each in first-seen order;
                // neither list is sorted.
                ArrayList loyaltyTotals = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(covaTotals, alpineIqTotals);
                ListIterable lineSequence = new ListIterable(lines, (byte) 1);
                // The flatMap selector is remembered without keys, so one instance is reused for
                // the life of this group; its output elements are cast to SpringbigRedemptionItem
                // below.
                Object springbigSelector = composer.rememberedValue();
                if (springbigSelector == Composer.Companion.getEmpty()) {
                    springbigSelector = new ViewPredicate((byte) 14);
                    composer.updateRememberedValue(springbigSelector);
                }
                // The sequence is lazy: lines are only walked as the iterator below pulls from it,
                // and the redemptions are grouped by springbigId in first-seen order.
                Sequence springbigRedemptions = kotlin.sequences.SequencesKt.flatMap(lineSequence, (Function1) springbigSelector);
                LinkedHashMap springbigRedemptionsById = new LinkedHashMap<>();
                SequenceIterator springbigIterator = new SequenceIterator(springbigRedemptions);
                while (springbigIterator.hasNext()) {
                    Object springbigRedemption = springbigIterator.next();
                    long springbigIdValue = ((SpringbigRedemptionItem) springbigRedemption).springbigId;
                    LongHolder3 springbigKey = new LongHolder3(springbigIdValue);
                    Object springbigGroup = springbigRedemptionsById.get(springbigKey);
                    if (springbigGroup == null) {
                        springbigGroup = new ArrayList<>();
                        springbigRedemptionsById.put(springbigKey, springbigGroup);
                    }
                    ((List) springbigGroup).add(springbigRedemption);
                }
                int springbigGroupCount = springbigRedemptionsById.size();
                ArrayList springbigTotals = new ArrayList<>(springbigGroupCount);
                // Each Springbig total sums dollarValue for one id, and that id must be present in
                // calcs.springbigDiscountsById.
                for (Map.Entry springbigEntry : (Set<Map.Entry>) springbigRedemptionsById.entrySet()) {
                    Object springbigObject = springbigData.get(springbigEntry.getKey());
                    springbigObject.getClass();
                    LoyaltyDiscountBase springbigDiscount = (LoyaltyDiscountBase) springbigObject;
                    Iterable springbigGroupItems = (Iterable) springbigEntry.getValue();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal springbigSum = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    for (SpringbigRedemptionItem springbigItem : (Iterable<SpringbigRedemptionItem>) springbigGroupItems) {
                        springbigSum = springbigSum.add(springbigItem.dollarValue);
                    }
                    String springbigName = springbigDiscount.getName();
                    springbigTotals.add(new CovaLineAppliedLoyaltyTotal(springbigSum, springbigName));
                }
                // Unlike the Cova and Alpine IQ totals, the Springbig totals are sorted with a
                // case-insensitive name comparator before being appended last.
                ArrayList redemptionTotals = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(loyaltyTotals,
                        kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.sortedWith(springbigTotals, new CaseInsensitiveNameComparator())));
                // The order is known to be non-null here, so only Paid and Unpaid are accepted;
                // any other status, null included, takes the unmatched-branch path.
                PaymentStatus summaryPaymentStatus = order.paymentStatus;
                boolean orderPaid;
                if (Intrinsics.areEqual(summaryPaymentStatus, PaymentStatus.Paid.INSTANCE)) {
                    orderPaid = true;
                } else {
                    if (!Intrinsics.areEqual(summaryPaymentStatus, PaymentStatus.Unpaid.INSTANCE)) {
                        Unreachable.noWhenBranchMatched();
                        return null;
                    }
                    orderPaid = false;
                }
                // Only the first payment's tender description is shown; with no payments it is
                // null.
                PaymentEntry firstPayment = kotlin.collections.CollectionsKt.firstOrNull(order.payments);
                String paymentName;
                if (firstPayment != null) {
                    paymentName = firstPayment.namedTenderDescription;
                } else {
                    paymentName = null;
                }
                BigDecimal total = DecimalConverter.toJavaBigDecimal(order.total);
                // Any taxMode other than SingletonBase.First maps to the Alternate display mode.
                TaxDisplayMode taxMode = order.taxMode instanceof SingletonBase.First ? TaxDisplayMode.Standard.INSTANCE : TaxDisplayMode.Alternate.INSTANCE;
                Map primaryLookup = calcs.promotionsById;
                Map secondaryLookup = calcs.v2PromotionsById;
                // An order counts as held whenever it has an inventoryHoldId, whatever its other
                // states are.
                HoldStatus holdStatus = order.inventoryHoldId != null ? HoldStatus.Held : HoldStatus.NoHold;
                // The summary receives the raw lines, the lookup maps and every total derived
                // above. The manual discount sum is passed unconverted, while the subtotal, tax
                // total and order total were converted.
                OrderDisplayUtils.orderSummary(nameResolver, lines, itemDetails, subtotal, manualDiscountSum, ownerName,
                        redemptionTotals, taxLines, paidTaxTotal, sortedLoyaltyItems, total, orderPaid, paymentName,
                        taxMode, primaryLookup, secondaryLookup, this.$isArchived, holdStatus, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // Fallback while the fragment or the order is missing: a full-size row that
                // centres the loading indicator.
                composer.startReplaceGroup(107830881);
                Alignment.Vertical centerVertically = Alignments.CenterVertically;
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Center, centerVertically,
                        composer, 54);
                long rowKeyHash = composer.getCompositeKeyHashCode();
                int rowKeyHashInt = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                if (applier == null) {
                    OrderComposablesKt.throwInvalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.setPolicyAndLocals(nodeCompanion, composer, rowPolicy, composer, rowLocalMap);
                NodeUpdater.setModifier(composer, NodeUpdater.setCompositeKeyHash(nodeCompanion, composer, rowKeyHashInt, composer), rowModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                LoadingIndicatorsKt.LoadingIndicator(null, composer, 0, 1);
                // This endNode closes the loading row; the next one closes the card.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the card column, so the action buttons below are emitted into the outer
            // column beneath the card.
            composer.endNode();
            // Action buttons appear only when there is an order, and the flags computed at the
            // start set their states. The else branch still opens an empty group with its own key,
            // so both outcomes keep a group at this position.
            if (order != null) {
                composer.startReplaceGroup(577989699);
                OrderPrintUtils.OrderActionButtons(this.$onRetry, this.$onPayment, this.$onCancel, this.$onHold, this.$onRelease,
                        this.$onSubmit, isLoading, this.$isOffline, isPaid, hasStockLines, isDraft, hasBatchTrackedLines,
                        composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(578658555);
                composer.endReplaceGroup();
            }
            // Closes the outer column opened after the back handler.
            composer.endNode();
        } else {
            // When shouldExecute allows a skip, the composer skips this whole group and keeps the
            // previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

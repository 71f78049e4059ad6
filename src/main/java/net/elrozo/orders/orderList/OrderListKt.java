package net.elrozo.orders.orderList;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import net.elrozo.orders.R;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.SnapshotStateKt;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.text.NumberFormat;
import java.util.Locale;

import unnamed.ActionInvoker4;
import unnamed.AddressData;
import unnamed.Alignment2;
import unnamed.AmountDistributor;
import unnamed.Applier;
import unnamed.Arrangements;
import unnamed.BiasAlignment;
import unnamed.BigDecimalConverter;
import unnamed.BodyWriter;
import unnamed.BoxMeasurePolicies;
import unnamed.BoxScopeInstance;
import unnamed.Choice;
import unnamed.Clickables;
import unnamed.ColormaticConfig;
import unnamed.CommonUtils2;
import unnamed.CommonUtilsKt;
import unnamed.ComposeCompanion;
import unnamed.ComposeFunctionUtils;
import unnamed.ComposeHelpers;
import unnamed.ComposeHelpers2;
import unnamed.ComposeNodeUtils;
import unnamed.ComposeSupport;
import unnamed.ComposeUtilsKt;
import androidx.compose.runtime.ComposerImpl;
import unnamed.CompositionObserver;
import unnamed.ContentColors;
import unnamed.ContextElements;
import unnamed.CoroutineSwitchTask;
import unnamed.DerivedStates;
import unnamed.DispatchingLambda;
import unnamed.Disposable;
import unnamed.Failed;
import unnamed.FillElement;
import unnamed.FulfillmentMethod;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.HorizontalAlignment;
import unnamed.HorizontalOrVerticalArrangement;
import unnamed.IconResource;
import unnamed.Idle;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InvoiceRow;
import unnamed.InvoiceRowFactory;
import unnamed.InvoiceUtils;
import unnamed.LayoutMeasurePolicy;
import unnamed.LayoutModifiers;
import androidx.paging.LoadState;
import unnamed.Loaded;
import unnamed.MeasurePolicyImpl;
import androidx.compose.runtime.MutableState;
import net.elrozo.orders.orderList.OrderListContent;
import unnamed.OrderSummary2;
import unnamed.PagingLambda;
import unnamed.PaymentStatus;
import unnamed.Placeholders;
import unnamed.PosTheme;
import unnamed.PullRefreshHelpers;
import unnamed.PullRefreshState;
import unnamed.RefreshIndicators;
import unnamed.RowScopeInstance;
import unnamed.StateHolder;
import unnamed.StateHolderDefaults;
import unnamed.StateLambda;
import unnamed.StringResources;
import unnamed.Text2;
import unnamed.TextConstants;
import unnamed.TextStyleHolder;
import unnamed.TypographyTokens;
import unnamed.Unreachable;
import unnamed.VerticalArrangement;

public abstract class OrderListKt {
    /**
     * Draws one order as a clickable table row. The row shows customer and creation time, source,
     * status and receipt, fulfillment method with optional time slot and address, the total with a
     * paid marker, and a trailing glyph. When enabled is false the row is drawn at half opacity
     * and the click is disabled.
     */
    public static final void OrderRow(Function1 callback, kotlin.jvm.functions.Function0 onClick, OrderSummary2 orderSummary, boolean enabled, Composer composer, int flags) {
        FulfillmentMethod method = orderSummary.method;
        AddressData address = orderSummary.address;
        String postalCode = address.postalCode;
        String addressLine2 = address.line2;
        String addressLine1 = address.line1;
        ComposerImpl x = (ComposerImpl) composer;
        x.startRestartGroup(-25079942);
        Applier applier = x.getApplier();
        // Bit mask of which parameters changed since the last composition
        int dirty;
        // Each parameter owns a 3-bit slot in flags, checked with the masks 6, 0x30, 0x180 and
        // 0xc00. A zero slot means the caller did not know, so the composer is asked. The answer
        // is recorded as the higher bit when the value changed (4 here) or the lower bit when it
        // did not (2 here). A non-zero slot from the caller is kept as it is.
        if ((flags & 6) == 0) {
            dirty = (x.changedInstance(callback) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= x.changedInstance(onClick) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            // Bit 0x200 in the caller's flags selects how orderSummary is compared. When it is
            // set, identity is compared through changedInstance; otherwise equality is compared
            // through changed.
            dirty |= ((flags & 0x200) == 0 ? x.changed(orderSummary) : x.changedInstance(orderSummary)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= x.changed(enabled) ? 2048 : 1024;
        }
        // Skips the body only when nothing forces a rerun. The mask 0x493 keeps bit 0 plus the
        // "unchanged" bit of each of the four parameter slots. Since 2 | 16 | 128 | 1024 = 1170,
        // the second argument is false only when all four parameters report unchanged and bit 0 is
        // clear.
        if (x.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier alphaModifier = ComposeHelpers2.alpha(modifier, enabled ? 1.0F : 0.5F);
            // Non-zero when an input captured by the click handler differs: the callback slot
            // equals 4, the onClick slot equals 32, or the orderSummary slot equals 256. Under
            // identity comparison a fresh changedInstance check decides for orderSummary. enabled
            // is not captured, so toggling it keeps the stored handler.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !x.changedInstance(orderSummary)) ? 0 : 1)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            // Reuses the stored handler unless one of its captured inputs changed or nothing has
            // been stored yet. That way clickable receives the same object across recompositions.
            Object clickHandler = x.rememberedValue();
            remember: {
                if (invalid == 0) {
                    if (clickHandler != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                clickHandler = new CoroutineSwitchTask(orderSummary, callback, onClick, (byte) 18);
                x.updateRememberedValue(clickHandler);
            }
            Modifier clickableModifier = LayoutModifiers.fillMaxWidth(Clickables.clickable(14, (kotlin.jvm.functions.Function0) clickHandler, alphaModifier, null, enabled), 1.0F);
            // Max intrinsic height makes the row as tall as its tallest column. This is what lets
            // the total and trailing columns stretch to the full row height with fillMaxHeight.
            IntrinsicSize size = IntrinsicSize.Max;
            Modifier intrinsicModifier = InvoiceUtils.intrinsicHeight(clickableModifier, size);
            Modifier rowModifier = ComposeFunctionUtils.testTag(BigDecimalConverter.padding(intrinsicModifier, 8.0F, 8.0F, 8.0F, 8.0F), "OrderRow");
            ColormaticConfig start = Arrangements.Start;
            BiasAlignment top = Alignment2.Top;
            LayoutMeasurePolicy rowPolicy = StateHolderDefaults.rememberStateHolder(start, top, x, 0);
            long rowHash = x.getCompositeKeyHashCode();
            // Folds the 64-bit compound key into an int by xoring its two halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            CompositionObserver rowLocals = x.getCompositeState();
            Modifier rowMaterialized = ComposeFunctionUtils.materialize(x, rowModifier);
            androidx.compose.ui.node.a nodeCompanion = ComposeCompanion.Companion;
            Function0 factory = androidx.compose.ui.node.a.b;
            // The throw is reached only if invalidApplier returns. In that case throw null raises
            // a NullPointerException, so the node below is never created without an applier.
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            // On first composition a new layout node is created. On recomposition the existing
            // node is reused, and only its policy, locals and modifier are updated.
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, rowPolicy, x, rowLocals);
            ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, rowKeyHash, x), rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The column weights are 1.25, 0.75, 0.75, 0.75, 0.4 and 0.1, totalling 4.0, so the
            // customer column gets 1.25 / 4 = 31.25% of the width. OrderListHeader uses the same
            // weights; change both together or the headings drift away from their columns.
            Modifier customerModifier = rowScope.weight(modifier, 1.25F, true);
            VerticalArrangement verticalTop = Arrangements.Top;
            HorizontalAlignment startAlignment = Alignment2.Start;
            InvoiceRow customerPolicy = InvoiceRowFactory.columnMeasurePolicy(verticalTop, startAlignment, x, 0);
            long customerHash = x.getCompositeKeyHashCode();
            int customerKeyHash = (int) (customerHash ^ customerHash >>> 32);
            CompositionObserver customerLocals = x.getCompositeState();
            Modifier customerMaterialized = ComposeFunctionUtils.materialize(x, customerModifier);
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, customerPolicy, x, customerLocals);
            ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, customerKeyHash, x), customerMaterialized);
            String customerName = orderSummary.customerName;
            byte ellipsis = TextConstants.ELLIPSIS;
            long textColor = PosTheme.getColors(x).onSurface;
            TextStyleHolder baseStyle = ContextElements.getScopeElement(x).base;
            Text2.text(customerName, ComposeFunctionUtils.testTag(modifier, "CustomerNameOnList"), textColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 2, 0,
                    baseStyle, x, 0, 24960, 110584);
            CommonUtilsKt.spacer(x, LayoutModifiers.height(modifier, 8.0F));
            // hh is a zero-padded 12-hour clock and a is the AM/PM marker, so 14:05 local time
            // renders as "02:05 PM, " followed by the month, day and year. The zone converts the
            // timestamp to the device's wall-clock time; an Instant cannot be formatted with this
            // pattern without one. Month names and the marker follow the default locale.
            String createdAt = DateTimeFormatter.ofPattern("hh:mm a, MMM dd, yyyy").withZone(ZoneId.systemDefault())
                    .format(orderSummary.createdAt);
            long createdAtColor = PosTheme.getColors(x).onSurfaceVariant;
            TextStyleHolder createdAtStyle = PosTheme.getTypography(x).getBodyMedium();
            Text2.text(createdAt, ComposeFunctionUtils.testTag(modifier, "OrderCreationDate"), createdAtColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, createdAtStyle,
                    x, 0, 24960, 110584);
            // Closes the customer column node. The source text that follows is a sibling in the
            // row, not part of that column.
            x.endGroup(true);
            String sourceName = orderSummary.source.name;
            long sourceColor = PosTheme.getColors(x).onSurfaceVariant;
            TextStyleHolder sourceStyle = PosTheme.getTypography(x).getBodyMedium();
            Text2.text(sourceName, rowScope.weight(modifier, 0.75F, true), sourceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, sourceStyle, x, 0, 0,
                    131064);
            Modifier statusModifier = rowScope.weight(modifier, 0.75F, true);
            InvoiceRow statusPolicy = InvoiceRowFactory.columnMeasurePolicy(verticalTop, startAlignment, x, 0);
            long statusHash = x.getCompositeKeyHashCode();
            int statusKeyHash = (int) (statusHash ^ statusHash >>> 32);
            CompositionObserver statusLocals = x.getCompositeState();
            Modifier statusMaterialized = ComposeFunctionUtils.materialize(x, statusModifier);
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, statusPolicy, x, statusLocals);
            ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, statusKeyHash, x), statusMaterialized);
            Choice status = orderSummary.status;
            String statusText;
            if (Intrinsics.areEqual(status, Choice.FirstChoice.INSTANCE)) {
                // Each branch opens a replace group with its own key. A status change therefore
                // replaces that group's content instead of matching it against another branch's
                // slots.
                x.startReplaceGroup(-1462999233);
                statusText = StringResources.stringResource(x, R.string.order_module_in_progress);
                x.endGroup(false);
            } else if (Intrinsics.areEqual(status, Choice.SecondChoice.INSTANCE)) {
                x.startReplaceGroup(-1462995776);
                statusText = StringResources.stringResource(x, R.string.order_module_order_placed);
                x.endGroup(false);
            } else {
                // Only the three known statuses map to a label. Any other Choice goes to
                // Unreachable.fail, so a new status needs a branch here.
                if (!Intrinsics.areEqual(status, Choice.ThirdChoice.INSTANCE)) {
                    x.startReplaceGroup(-1463001500);
                    x.endGroup(false);
                    Unreachable.fail();
                    return;
                }
                x.startReplaceGroup(-1462992187);
                statusText = StringResources.stringResource(x, R.string.order_module_ready_for_pick_up);
                x.endGroup(false);
            }
            long statusColor = PosTheme.getColors(x).onSurfaceVariant;
            TextStyleHolder statusStyle = PosTheme.getTypography(x).getBodyMedium();
            Text2.text(statusText, ComposeFunctionUtils.testTag(modifier, "OrderStatusOnList"), statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle,
                    x, 0, 0, 131064);
            String receiptNumber = orderSummary.receiptNumber;
            long receiptColor = PosTheme.getColors(x).onSurfaceVariant;
            TextStyleHolder receiptStyle = PosTheme.getTypography(x).getBodyMedium();
            Text2.text(receiptNumber, ComposeFunctionUtils.testTag(modifier, "ReceiptNumberOnList"), receiptColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    receiptStyle, x, 0, 0, 131064);
            x.endGroup(true);
            Modifier methodModifier = rowScope.weight(modifier, 0.75F, true);
            InvoiceRow methodPolicy = InvoiceRowFactory.columnMeasurePolicy(verticalTop, startAlignment, x, 0);
            long methodHash = x.getCompositeKeyHashCode();
            int methodKeyHash = (int) (methodHash ^ methodHash >>> 32);
            CompositionObserver methodLocals = x.getCompositeState();
            Modifier methodMaterialized = ComposeFunctionUtils.materialize(x, methodModifier);
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, methodPolicy, x, methodLocals);
            ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, methodKeyHash, x), methodMaterialized);
            LayoutMeasurePolicy methodRowPolicy = StateHolderDefaults.rememberStateHolder(start, top, x, 0);
            long methodRowHash = x.getCompositeKeyHashCode();
            int methodRowKeyHash = (int) (methodRowHash ^ methodRowHash >>> 32);
            CompositionObserver methodRowLocals = x.getCompositeState();
            Modifier methodRowMaterialized = ComposeFunctionUtils.materialize(x, modifier);
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, methodRowPolicy, x, methodRowLocals);
            ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, methodRowKeyHash, x), methodRowMaterialized);
            FulfillmentMethod.FirstVariant firstVariant = FulfillmentMethod.FirstVariant.INSTANCE;
            // Icon font glyph for the fulfillment method
            String methodIcon;
            // The glyph and the label below are chosen by the same three-way test. Both must gain
            // a branch when a FulfillmentMethod is added.
            if (Intrinsics.areEqual(method, firstVariant)) {
                methodIcon = "\uf0d1";
            } else if (Intrinsics.areEqual(method, FulfillmentMethod.SecondVariant.INSTANCE)) {
                methodIcon = "\uf0f7";
            } else {
                if (!Intrinsics.areEqual(method, FulfillmentMethod.ThirdVariant.INSTANCE)) {
                    Unreachable.fail();
                    return;
                }
                methodIcon = "\uf3c5";
            }
            long iconColor = ContextElements.getDispatcherElement(x).muted;
            TextStyleHolder iconStyle = PosTheme.getTypography(x).getBodyMedium();
            IconResource iconFont = TypographyTokens.solidIcons;
            // The icon font is passed so the glyph code point is drawn from that font rather than
            // from the body text font.
            Text2.text(methodIcon, rowScope.centerVertically(modifier), iconColor, 0L, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, iconStyle, x, 0, 0, 130936);
            String methodText;
            if (Intrinsics.areEqual(method, firstVariant)) {
                x.startReplaceGroup(-758806057);
                methodText = StringResources.stringResource(x, R.string.order_module_delivery);
                x.endGroup(false);
            } else if (Intrinsics.areEqual(method, FulfillmentMethod.SecondVariant.INSTANCE)) {
                x.startReplaceGroup(-758802697);
                methodText = StringResources.stringResource(x, R.string.order_module_in_store);
                x.endGroup(false);
            } else {
                if (!Intrinsics.areEqual(method, FulfillmentMethod.ThirdVariant.INSTANCE)) {
                    x.startReplaceGroup(-758808400);
                    x.endGroup(false);
                    Unreachable.fail();
                    return;
                }
                x.startReplaceGroup(-758799370);
                methodText = StringResources.stringResource(x, R.string.order_module_pick_up);
                x.endGroup(false);
            }
            long methodColor = ContextElements.getDispatcherElement(x).muted;
            TextStyleHolder methodStyle = PosTheme.getTypography(x).getBodyMedium();
            Text2.text(methodText, rowScope.centerVertically(BigDecimalConverter.paddingWithDefaults(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14)), methodColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, methodStyle, x, 0, 0, 131064);
            x.endGroup(true);
            // A null optional field only skips its Text. An empty replace group with a distinct
            // key is still emitted, so the slots that follow stay aligned. An empty string is not
            // null and still emits a Text.
            if (orderSummary.timeSlot != null) {
                x.startReplaceGroup(-1700136604);
                String timeSlot = orderSummary.timeSlot;
                long timeSlotColor = PosTheme.getColors(x).onSurfaceVariant;
                TextStyleHolder timeSlotStyle = PosTheme.getTypography(x).getBodyMedium();
                Text2.text(timeSlot, ComposeFunctionUtils.testTag(modifier, "TimeSlot"), timeSlotColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, timeSlotStyle, x,
                        0, 0, 131064);
                x.endGroup(false);
            } else {
                x.startReplaceGroup(-1699855558);
                x.endGroup(false);
            }
            if (addressLine1 != null) {
                x.startReplaceGroup(-1699787234);
                long line1Color = PosTheme.getColors(x).onSurfaceVariant;
                TextStyleHolder line1Style = PosTheme.getTypography(x).getBodyMedium();
                Text2.text(addressLine1, ComposeFunctionUtils.testTag(modifier, "CustomerAddressLine1"), line1Color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, line1Style, x, 0, 0, 131064);
                x.endGroup(false);
            } else {
                x.startReplaceGroup(-1699500422);
                x.endGroup(false);
            }
            if (addressLine2 != null) {
                x.startReplaceGroup(-1699432098);
                long line2Color = PosTheme.getColors(x).onSurfaceVariant;
                TextStyleHolder line2Style = PosTheme.getTypography(x).getBodyMedium();
                Text2.text(addressLine2, ComposeFunctionUtils.testTag(modifier, "CustomerAddressLine2"), line2Color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, line2Style, x, 0, 0, 131064);
                x.endGroup(false);
            } else {
                x.startReplaceGroup(-1699145286);
                x.endGroup(false);
            }
            if (postalCode != null) {
                x.startReplaceGroup(-1699063508);
                long postalCodeColor = PosTheme.getColors(x).onSurfaceVariant;
                TextStyleHolder postalCodeStyle = PosTheme.getTypography(x).getBodyMedium();
                Text2.text(postalCode, ComposeFunctionUtils.testTag(modifier, "CustomerAddressPostalCode"), postalCodeColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, postalCodeStyle, x, 0, 0, 131064);
                x.endGroup(false);
            } else {
                x.startReplaceGroup(-1698759398);
                x.endGroup(false);
            }
            x.endGroup(true);
            HorizontalOrVerticalArrangement center = Arrangements.Center;
            // The total column takes weight 0.4, sizes to its max intrinsic width and fills the
            // row height. Center arrangement then places the amount in the middle of the tallest
            // column's height.
            Modifier totalModifier = LayoutModifiers.fillMaxHeight(InvoiceUtils.intrinsicWidth(rowScope.weight(modifier, 0.4F, true), size), 1.0F);
            InvoiceRow totalPolicy = InvoiceRowFactory.columnMeasurePolicy(center, startAlignment, x, 6);
            long totalHash = x.getCompositeKeyHashCode();
            int totalKeyHash = (int) (totalHash ^ totalHash >>> 32);
            CompositionObserver totalLocals = x.getCompositeState();
            Modifier totalMaterialized = ComposeFunctionUtils.materialize(x, totalModifier);
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, totalPolicy, x, totalLocals);
            ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, totalKeyHash, x), totalMaterialized);
            BiasAlignment centerVertically = Alignment2.CenterVertically;
            ColormaticConfig spaceBetween = Arrangements.SpaceBetween;
            Modifier amountModifier = LayoutModifiers.fillMaxWidth(modifier, 1.0F);
            LayoutMeasurePolicy amountPolicy = StateHolderDefaults.rememberStateHolder(spaceBetween, centerVertically, x, 54);
            long amountHash = x.getCompositeKeyHashCode();
            int amountKeyHash = (int) (amountHash ^ amountHash >>> 32);
            CompositionObserver amountLocals = x.getCompositeState();
            Modifier amountMaterialized = ComposeFunctionUtils.materialize(x, amountModifier);
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, amountPolicy, x, amountLocals);
            ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, amountKeyHash, x), amountMaterialized);
            // Uses the default locale's currency, so 12.5 renders as "$12.50" under en_US.
            // NumberFormat.format(Object) accepts only Number values and throws
            // IllegalArgumentException for anything else.
            String total = NumberFormat.getCurrencyInstance().format(orderSummary.total);
            long totalColor = PosTheme.getColors(x).onSurface;
            TextStyleHolder totalStyle = PosTheme.getTypography(x).getTitleSmall();
            Text2.text(total, ComposeFunctionUtils.testTag(modifier, "TotalAmtOrdersList"), totalColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    totalStyle, x, 0, 0, 131064);
            x.endGroup(true);
            PaymentStatus paymentStatus = orderSummary.paymentStatus;
            // Paid adds an uppercase label under the amount, after an 8 spacer. Unpaid adds
            // nothing, and any other PaymentStatus goes to Unreachable.fail.
            if (Intrinsics.areEqual(paymentStatus, PaymentStatus.Paid.INSTANCE)) {
                x.startReplaceGroup(-998781959);
                CommonUtilsKt.spacer(x, LayoutModifiers.height(modifier, 8.0F));
                Modifier paidModifier = LayoutModifiers.fillMaxWidth(modifier, 1.0F);
                LayoutMeasurePolicy paidPolicy = StateHolderDefaults.rememberStateHolder(spaceBetween, top, x, 6);
                long paidHash = x.getCompositeKeyHashCode();
                int paidKeyHash = (int) (paidHash ^ paidHash >>> 32);
                CompositionObserver paidLocals = x.getCompositeState();
                Modifier paidMaterialized = ComposeFunctionUtils.materialize(x, paidModifier);
                if (applier == null) {
                    ComposeSupport.invalidApplier();
                    throw null;
                }
                x.startReusableNode();
                if (x.getInserting()) {
                    x.createNode(factory);
                } else {
                    x.useNode();
                }
                ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, paidPolicy, x, paidLocals);
                ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, paidKeyHash, x), paidMaterialized);
                // Locale.ROOT keeps the case mapping independent of the device language. For
                // example, a lowercase i is not turned into a dotted capital under Turkish.
                String paidText = StringResources.stringResource(x, R.string.order_module_paid).toUpperCase(Locale.ROOT);
                long paidColor = ContextElements.getDispatcherElement(x).positive;
                TextStyleHolder paidStyle = PosTheme.getTypography(x).getTitleSmall();
                Text2.text(paidText, ComposeFunctionUtils.testTag(modifier, "PaidStatus"), paidColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, paidStyle,
                        x, 0, 0, 131064);
                x.endGroup(true);
                x.endGroup(false);
            } else {
                if (!Intrinsics.areEqual(paymentStatus, PaymentStatus.Unpaid.INSTANCE)) {
                    Unreachable.fail();
                    return;
                }
                x.startReplaceGroup(-998195749);
                x.endGroup(false);
            }
            x.endGroup(true);
            // The trailing column takes weight 0.1 and fills the row height. OrderListHeader
            // reserves the same 0.1 with a spacer.
            Modifier chevronModifier = rowScope.weight(BigDecimalConverter.paddingWithDefaults(LayoutModifiers.fillMaxHeight(modifier, 1.0F), 8.0F, 0.0F, 0.0F, 0.0F, 14), 0.1F, true);
            InvoiceRow chevronPolicy = InvoiceRowFactory.columnMeasurePolicy(center, startAlignment, x, 6);
            long chevronHash = x.getCompositeKeyHashCode();
            int chevronKeyHash = (int) (chevronHash ^ chevronHash >>> 32);
            CompositionObserver chevronLocals = x.getCompositeState();
            Modifier chevronMaterialized = ComposeFunctionUtils.materialize(x, chevronModifier);
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, chevronPolicy, x, chevronLocals);
            ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, chevronKeyHash, x), chevronMaterialized);
            LayoutMeasurePolicy chevronRowPolicy = StateHolderDefaults.rememberStateHolder(spaceBetween, top, x, 6);
            long chevronRowHash = x.getCompositeKeyHashCode();
            int chevronRowKeyHash = (int) (chevronRowHash ^ chevronRowHash >>> 32);
            CompositionObserver chevronRowLocals = x.getCompositeState();
            Modifier chevronRowMaterialized = ComposeFunctionUtils.materialize(x, modifier);
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, chevronRowPolicy, x, chevronRowLocals);
            ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, chevronRowKeyHash, x), chevronRowMaterialized);
            // The trailing glyph is also drawn from the icon font.
            Text2.text("\uf054", null, PosTheme.getColors(x).onSurface, 0L, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, ContextElements.getScopeElement(x).base, x, 6,
                    0, 130938);
            // These three calls close the inner row, the trailing column and the outer row, in
            // that order. Each endGroup(true) must pair with a node opened above.
            x.endGroup(true);
            x.endGroup(true);
            x.endGroup(true);
        } else {
            x.skipToGroupEnd();
        }
        // When this scope alone is invalidated, the restart block calls OrderRow again with the
        // same arguments and flags. The values it captures must therefore match the parameter
        // list.
        Disposable scope = x.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ActionInvoker4(callback, onClick, orderSummary, enabled, flags);
        }
    }

    /**
     * Column headings for OrderRow. They are uppercased with Locale.ROOT, truncated with an
     * ellipsis, and use the same weights as the row.
     */
    public static final void OrderListHeader(Composer composer, int flags) {
        ComposerImpl x = (ComposerImpl) composer;
        x.startRestartGroup(200147078);
        // With no parameters other than flags, any non-zero flags value forces the body to run;
        // zero allows it to skip.
        if (x.shouldExecute(flags != 0, flags & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier headerModifier = LayoutModifiers.fillMaxWidth(modifier, 1.0F);
            Modifier paddedModifier = BigDecimalConverter.padding(headerModifier, 8.0F, 8.0F, 8.0F, 8.0F);
            ColormaticConfig start = Arrangements.Start;
            LayoutMeasurePolicy rowPolicy = StateHolderDefaults.rememberStateHolder(start, Alignment2.Top, x, 0);
            long rowHash = x.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            CompositionObserver rowLocals = x.getCompositeState();
            Modifier rowMaterialized = ComposeFunctionUtils.materialize(x, paddedModifier);
            androidx.compose.ui.node.a nodeCompanion = ComposeCompanion.Companion;
            Function0 factory = androidx.compose.ui.node.a.b;
            if (x.getApplier() == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, rowPolicy, x, rowLocals);
            ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, rowKeyHash, x), rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String customerLabel = StringResources.stringResource(x, R.string.order_module_customer);
            Locale locale = Locale.ROOT;
            String customerHeader = customerLabel.toUpperCase(locale);
            long customerColor = ContextElements.getDispatcherElement(x).muted;
            TextStyleHolder customerStyle = PosTheme.getTypography(x).getLabelMedium();
            Modifier customerModifier = rowScope.weight(modifier, 1.25F, true);
            byte ellipsis = TextConstants.ELLIPSIS;
            Text2.text(customerHeader, customerModifier, customerColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, customerStyle, x, 0, 24960, 110584);
            String sourceHeader = StringResources.stringResource(x, R.string.order_module_source).toUpperCase(locale);
            long sourceColor = ContextElements.getDispatcherElement(x).muted;
            TextStyleHolder sourceStyle = PosTheme.getTypography(x).getLabelMedium();
            Text2.text(sourceHeader, rowScope.weight(modifier, 0.75F, true), sourceColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, sourceStyle, x, 0,
                    24960, 110584);
            String statusHeader = StringResources.stringResource(x, R.string.order_module_status_and_receipt).toUpperCase(locale);
            long statusColor = ContextElements.getDispatcherElement(x).muted;
            TextStyleHolder statusStyle = PosTheme.getTypography(x).getLabelMedium();
            Text2.text(statusHeader, rowScope.weight(modifier, 0.75F, true), statusColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, statusStyle, x, 0,
                    24960, 110584);
            String methodHeader = StringResources.stringResource(x, R.string.order_module_method).toUpperCase(locale);
            long methodColor = ContextElements.getDispatcherElement(x).muted;
            TextStyleHolder methodStyle = PosTheme.getTypography(x).getLabelMedium();
            Text2.text(methodHeader, rowScope.weight(modifier, 0.75F, true), methodColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, methodStyle, x, 0,
                    24960, 110584);
            String totalHeader = StringResources.stringResource(x, R.string.order_module_total).toUpperCase(locale);
            long totalColor = ContextElements.getDispatcherElement(x).muted;
            TextStyleHolder totalStyle = PosTheme.getTypography(x).getLabelMedium();
            Text2.text(totalHeader, rowScope.weight(modifier, 0.4F, true), totalColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, totalStyle, x, 0,
                    24960, 110584);
            // This spacer keeps the 0.1 slot of the row's trailing column so the headings line up.
            CommonUtilsKt.spacer(x, rowScope.weight(modifier, 0.1F, true));
            x.endGroup(true);
        } else {
            x.skipToGroupEnd();
        }
        Disposable scope = x.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new DispatchingLambda(flags, (byte) 8);
        }
    }

    /**
     * A paged order table with a fixed header, pull-to-refresh, an empty-state message and an
     * update-required dialog. flags follows the same 3-bit slot layout as OrderRow.
     */
    public static final void OrderTable(LazyPagingItems orders, Function1 onOrderClick, boolean enabled, kotlin.jvm.functions.Function0 onRefresh, Composer composer, int flags) {
        ComposerImpl x = (ComposerImpl) composer;
        x.startRestartGroup(-11052812);
        Applier applier = x.getApplier();
        // Bit mask of which parameters changed since the last composition
        int dirty;
        if ((flags & 6) == 0) {
            // Bit 8 in the caller's flags selects identity comparison for orders; otherwise
            // equality is used.
            dirty = (((flags & 8) == 0 ? x.changed(orders) : x.changedInstance(orders)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= x.changedInstance(onOrderClick) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= x.changed(enabled) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= x.changedInstance(onRefresh) ? 2048 : 1024;
        }
        if (x.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Remembered once and shared with the list content and the dialog's dismiss handler.
            // Because it never changes identity, it is not a key for either of them. It starts
            // false, so no dialog appears on first show.
            Object updateRequiredValue = x.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (updateRequiredValue == empty) {
                updateRequiredValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                x.updateRememberedValue(updateRequiredValue);
            }
            MutableState updateRequired = (MutableState) updateRequiredValue;
            Modifier.Companion modifier = Modifier.Companion;
            FillElement fillMaxSize = LayoutModifiers.FILL_MAX_SIZE;
            Modifier paddedModifier = BigDecimalConverter.paddingWithDefaults(fillMaxSize, 24.0F, 0.0F, 24.0F, 24.0F, 2);
            Modifier backgroundModifier = AmountDistributor.background(paddedModifier, PosTheme.getColors(x).background, PosTheme.getShapes(x).getMedium());
            VerticalArrangement verticalTop = Arrangements.Top;
            InvoiceRow columnPolicy = InvoiceRowFactory.columnMeasurePolicy(verticalTop, Alignment2.Start, x, 0);
            long columnHash = x.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            CompositionObserver columnLocals = x.getCompositeState();
            Modifier columnMaterialized = ComposeFunctionUtils.materialize(x, backgroundModifier);
            androidx.compose.ui.node.a nodeCompanion = ComposeCompanion.Companion;
            Function0 factory = androidx.compose.ui.node.a.b;
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, columnPolicy, x, columnLocals);
            ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, columnKeyHash, x), columnMaterialized);
            // The header and divider sit in the column above the pull-refresh box, so they stay in
            // place while the list scrolls or refreshes.
            OrderListHeader(x, 0);
            ComposeSupport.horizontalDivider(LayoutModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0L, x, 6, 6);
            // Rebuilt only when the refresh LoadState changes. Its Boolean drives the pull state,
            // the effect key, the indicator, and whether the list is shown.
            boolean refreshChanged = x.changed(orders.getLoadState().refresh);
            Object refreshingValue = x.rememberedValue();
            if (refreshChanged || refreshingValue == empty) {
                refreshingValue = DerivedStates.derivedStateOf(new PagingLambda(orders, (byte) 2));
                x.updateRememberedValue(refreshingValue);
            }
            StateHolder isRefreshing = (StateHolder) refreshingValue;
            LoadState refresh = orders.getLoadState().refresh;
            LoadState prepend = orders.getLoadState().prepend;
            LoadState append = orders.getLoadState().append;
            boolean loadStatesChanged = x.changed(refresh) | x.changed(prepend) | x.changed(append);
            Object combinedValue = x.rememberedValue();
            if (loadStatesChanged || combinedValue == empty) {
                combinedValue = DerivedStates.derivedStateOf(new PagingLambda(orders, (byte) 3));
                x.updateRememberedValue(combinedValue);
            }
            StateHolder combinedLoadState = (StateHolder) combinedValue;
            // manualRefresh and wasRefreshing are remembered once and handed to the refresh
            // handler and the effect. Their identity must stay stable across recompositions.
            Object manualRefreshValue = x.rememberedValue();
            if (manualRefreshValue == empty) {
                manualRefreshValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                x.updateRememberedValue(manualRefreshValue);
            }
            MutableState manualRefresh = (MutableState) manualRefreshValue;
            Object wasRefreshingValue = x.rememberedValue();
            if (wasRefreshingValue == empty) {
                wasRefreshingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                x.updateRememberedValue(wasRefreshingValue);
            }
            MutableState wasRefreshing = (MutableState) wasRefreshingValue;
            boolean refreshing = (Boolean) isRefreshing.getValue();
            // The refresh handler is rebuilt when orders or onRefresh change, so a pull always
            // reaches the current callback.
            boolean refreshHandlerChanged = x.changedInstance(orders) | x.changed(onRefresh);
            Object refreshHandler = x.rememberedValue();
            if (refreshHandlerChanged || refreshHandler == empty) {
                refreshHandler = new CoroutineSwitchTask(orders, onRefresh, manualRefresh, (byte) 19);
                x.updateRememberedValue(refreshHandler);
            }
            PullRefreshState pullRefreshState = PullRefreshHelpers.rememberPullRefreshState(0, x, (kotlin.jvm.functions.Function0) refreshHandler, refreshing);
            androidx.compose.foundation.lazy.b listState = androidx.compose.foundation.lazy.c.a(x);
            Boolean refreshingKey = (Boolean) isRefreshing.getValue();
            // The effect is keyed on the refreshing Boolean, so it restarts whenever that value
            // flips. The effect object itself is rebuilt only when the state holder or the list
            // state changes.
            boolean effectChanged = x.changed(isRefreshing) | x.changed(listState);
            Object effect = x.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new OrderTableKt$OrderTable$Data$1$1(listState, isRefreshing, wasRefreshing, manualRefresh, null);
                x.updateRememberedValue(effect);
            }
            ComposeHelpers.launchedEffect(x, (Function2) effect, refreshingKey);
            Modifier refreshModifier = ComposeFunctionUtils.testTag(androidx.compose.material.pullrefresh.a.a(modifier, pullRefreshState), "RefreshOrders");
            MeasurePolicyImpl boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment2.TopStart, false);
            long boxHash = x.getCompositeKeyHashCode();
            int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
            CompositionObserver boxLocals = x.getCompositeState();
            Modifier boxMaterialized = ComposeFunctionUtils.materialize(x, refreshModifier);
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, boxPolicy, x, boxLocals);
            ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, boxKeyHash, x), boxMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // While refreshing, neither the list nor the empty message is emitted. listState is
            // remembered above this branch, so the same state object is handed back when the list
            // returns.
            if (!(Boolean) isRefreshing.getValue()) {
                x.startReplaceGroup(2130160656);
                if (orders.getItemCount() == 0) {
                    x.startReplaceGroup(2130189362);
                    HorizontalOrVerticalArrangement center = Arrangements.Center;
                    // The empty message sits in a vertically scrollable box so that a pull gesture
                    // still reaches the pull-refresh modifier when there are no rows.
                    Modifier emptyModifier = ComposeFunctionUtils.verticalScroll(BigDecimalConverter.paddingWithDefaults(fillMaxSize, 0.0F, 24.0F, 0.0F, 0.0F, 13), ComposeFunctionUtils.rememberScrollState(x));
                    LayoutMeasurePolicy emptyPolicy = StateHolderDefaults.rememberStateHolder(center, Alignment2.Top, x, 6);
                    long emptyHash = x.getCompositeKeyHashCode();
                    int emptyKeyHash = (int) (emptyHash ^ emptyHash >>> 32);
                    CompositionObserver emptyLocals = x.getCompositeState();
                    Modifier emptyMaterialized = ComposeFunctionUtils.materialize(x, emptyModifier);
                    if (applier == null) {
                        ComposeSupport.invalidApplier();
                        throw null;
                    }
                    x.startReusableNode();
                    if (x.getInserting()) {
                        x.createNode(factory);
                    } else {
                        x.useNode();
                    }
                    ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, emptyPolicy, x, emptyLocals);
                    ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, emptyKeyHash, x), emptyMaterialized);
                    String noOrders = StringResources.stringResource(x, R.string.order_module_no_orders);
                    long hintColor = PosTheme.getColors(x).onSurfaceVariant;
                    TextStyleHolder titleStyle = PosTheme.getTypography(x).getTitleMedium();
                    Text2.text(noOrders, ComposeFunctionUtils.testTag(modifier, "NoOrdersText"), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            titleStyle, x, 0, 0, 131064);
                    x.endGroup(true);
                    x.endGroup(false);
                } else {
                    x.startReplaceGroup(2130948645);
                    Modifier listModifier = ComposeFunctionUtils.testTag(modifier, "OrdersList");
                    // The content lambda is rebuilt when orders, onOrderClick or enabled change.
                    // updateRequired is the same remembered object every time, so it is not part
                    // of the check.
                    boolean contentChanged = x.changedInstance(orders) | x.changed(onOrderClick) | x.changed(enabled);
                    Object content = x.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new OrderListContent(orders, onOrderClick, enabled, updateRequired);
                        x.updateRememberedValue(content);
                    }
                    ComposeHelpers2.lazyColumn(0, 508, null, null, x, null, (Function1) content, listModifier, null, null, listState, false);
                    x.endGroup(false);
                }
                x.endGroup(false);
            } else {
                x.startReplaceGroup(2132011542);
                x.endGroup(false);
            }
            Modifier indicatorBoxModifier = LayoutModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicyImpl indicatorBoxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment2.Center, false);
            long indicatorBoxHash = x.getCompositeKeyHashCode();
            int indicatorBoxKeyHash = (int) (indicatorBoxHash ^ indicatorBoxHash >>> 32);
            CompositionObserver indicatorBoxLocals = x.getCompositeState();
            Modifier indicatorBoxMaterialized = ComposeFunctionUtils.materialize(x, indicatorBoxModifier);
            if (applier == null) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.setPolicyAndLocals(nodeCompanion, x, indicatorBoxPolicy, x, indicatorBoxLocals);
            ComposeNodeUtils.setModifier(x, ComposeNodeUtils.updateCompoundKeyHash(nodeCompanion, x, indicatorBoxKeyHash, x), indicatorBoxMaterialized);
            x.endGroup(true);
            // Emitted after the list so it draws on top of it, aligned to the top centre of the
            // refresh box.
            RefreshIndicators.pullRefreshIndicator((Boolean) isRefreshing.getValue(), pullRefreshState, boxScope.align(modifier, Alignment2.TopCenter), 0L, 0L, x, 64);
            x.endGroup(true);
            x.endGroup(true);
            // The dialog is emitted after the column closes, so it is not part of the table
            // layout.
            if ((Boolean) updateRequired.getValue()) {
                x.startReplaceGroup(1443782530);
                String title = StringResources.stringResource(x, R.string.order_module_update_required);
                String message = StringResources.stringResource(x, R.string.order_module_an_app_update_is_required);
                Object dismiss = x.rememberedValue();
                if (dismiss == empty) {
                    // Remembered once, because the updateRequired state it closes over never
                    // changes identity.
                    dismiss = new StateLambda(updateRequired, (byte) 25);
                    x.updateRememberedValue(dismiss);
                }
                ComposeNodeUtils.alertDialog(title, message, (kotlin.jvm.functions.Function0) dismiss, x, 3072);
                x.endGroup(false);
            } else {
                x.startReplaceGroup(1444040078);
                x.endGroup(false);
            }
        } else {
            x.skipToGroupEnd();
        }
        Disposable scope = x.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ActionInvoker4(orders, onOrderClick, enabled, onRefresh, flags, (byte) 4);
        }
    }

    /**
     * Maps a load state onto host. Idle shows ContentColors.DEFAULT, Loaded and Failed return
     * without acting, and any other state goes to Unreachable.fail.
     */
    public static final void handleState(BodyWriter host, LoadState loadState) {
        if (Intrinsics.areEqual(loadState, Idle.INSTANCE)) {
            CommonUtils2.show(host, ContentColors.DEFAULT);
            return;
        }
        if (!(loadState instanceof Failed)) {
            if (loadState instanceof Loaded) {
                return;
            }
            Unreachable.fail();
        }
    }
}

/*
 * Draws a paged order list in Jetpack Compose: OrderTable builds a padded, rounded column holding
 * the header, a divider and a pull-to-refresh box, and OrderListHeader and OrderRow lay out their
 * cells with matching weights (1.25, 0.75, 0.75, 0.75, 0.4, 0.1) so the header lines up over the
 * rows. OrderTable keeps its screen state in remembered snapshot states: a refreshing flag derived
 * from the paging load state, flags handed to the refresh handler and a LaunchedEffect, and an
 * update-required flag shared with the list content that opens an alert dialog when true. Every
 * function follows the same Compose runtime protocol: open a restart group, work out which
 * parameters changed, either emit nodes or skip to the group end, then close the group and
 * register a lambda that recomposes it later. Node emission must stay strictly nested, because
 * each startReusableNode needs its matching endNode in the same order.
 */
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

import unnamed.OrderListActions;
import unnamed.AddressData;
import unnamed.Arrangements;
import unnamed.Choice;
import unnamed.Clickables;
import androidx.compose.runtime.ComposerImpl;
import unnamed.DispatchingLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.LoadState;
import androidx.compose.runtime.MutableState;
import unnamed.OrderSummary2;
import unnamed.PagingLambda;
import unnamed.PaymentStatus;
import unnamed.PosTheme;
import unnamed.PullRefreshHelpers;
import unnamed.RefreshIndicators;
import unnamed.StateLambda;
import unnamed.StringResources;
import unnamed.Unreachable;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import unnamed.AlertDialogs;
import unnamed.Alignments;
import unnamed.Backgrounds;
import unnamed.AppTheme;
import unnamed.BoxPolicies;
import unnamed.ColumnPolicies;
import unnamed.Dividers;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.RowPolicies;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.TextComponents;
import unnamed.TextOverflows;
import unnamed.Variant3;

/**
 * Holds only static composable functions and no fields, so all state lives in the composer's slot
 * table through remembered values.
 */
public abstract class OrderListKt {
    /**
     * Draws one order as a clickable row; flags is the caller's change mask with three bits per
     * parameter (callback in bits 1-3, onClick in 4-6, orderSummary in 7-9, enabled in 10-12) and
     * bit 0 as the force-recompose bit.
     */
    public static final void OrderRow(Function1 callback, kotlin.jvm.functions.Function0 onClick, OrderSummary2 orderSummary, boolean enabled, Composer composer, int flags) {
        // These fields are read before any group is opened, so a null orderSummary or a null
        // address fails here before anything is emitted.
        Variant3 method = orderSummary.fulfillmentMethod;
        AddressData address = orderSummary.address;
        String postalCode = address.postalCode;
        String addressLine2 = address.line2;
        String addressLine1 = address.line1;
        ComposerImpl x = (ComposerImpl) composer;
        x.startRestartGroup(-25079942);
        // The applier is read once, and each node below checks it for null before it is created or
        // reused.
        Applier applier = x.getApplier();
        // Bit mask of which parameters changed since the last composition
        int dirty;
        // When the caller supplied no change information for callback (both low bits clear), the
        // composer compares it by instance and records 4 for changed or 2 for unchanged in that
        // slot.
        if ((flags & 6) == 0) {
            dirty = (x.changedInstance(callback) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= x.changedInstance(onClick) ? 32 : 16;
        }
        // For orderSummary the third bit of its slot (0x200) picks identity comparison through
        // changedInstance; without it the comparison goes through changed, which uses equals.
        if ((flags & 0x180) == 0) {
            dirty |= ((flags & 0x200) == 0 ? x.changed(orderSummary) : x.changedInstance(orderSummary)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= x.changed(enabled) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and the "unchanged" bit of each parameter. Example: if all four
        // parameters report unchanged, dirty holds 2|16|128|1024 = 1170, the test yields false and
        // the composer may skip the body; any changed parameter or the force bit makes it run.
        if (x.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // A disabled row is drawn at half opacity, while clicks are blocked by the enabled
            // flag passed to clickable below.
            Modifier alphaModifier = AlphaKt.alpha(modifier, enabled ? 1.0F : 0.5F);
            // invalid is 1 when callback, orderSummary or onClick changed. enabled is left out
            // because it goes straight to clickable, so toggling it alone does not rebuild the
            // click handler.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !x.changedInstance(orderSummary)) ? 0 : 1)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            // The labeled block reuses the cached handler unless an input changed or the slot is
            // still empty on first composition; the order of rememberedValue calls must stay fixed
            // because slots are read in sequence.
            Object clickHandler = x.rememberedValue();
            remember: {
                if (invalid == 0) {
                    if (clickHandler != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // The handler captures the current orderSummary, callback and onClick, which is
                // why a change to any of these three forces a rebuild.
                clickHandler = new OrderListActions(orderSummary, callback, onClick, (byte) 18);
                x.updateRememberedValue(clickHandler);
            }
            // The clickable wraps the alpha modifier and then takes the full width, so the whole
            // row area, fading included, reacts to taps.
            Modifier clickableModifier = SizeKt.fillMaxWidth(Clickables.clickable(14, (kotlin.jvm.functions.Function0) clickHandler, alphaModifier, null, enabled), 1.0F);
            IntrinsicSize size = IntrinsicSize.Max;
            // IntrinsicSize.Max fixes the row's height to its tallest child's max intrinsic
            // height, which lets the total and chevron columns use fillMaxHeight without
            // stretching to unbounded height.
            Modifier intrinsicModifier = IntrinsicKt.height(clickableModifier, size);
            // The test tag "OrderRow" sits outside the 8 dp padding, so UI tests match the full
            // padded row.
            Modifier rowModifier = TestTagKt.testTag(PaddingModifiers.padding(intrinsicModifier, 8.0F, 8.0F, 8.0F, 8.0F), "OrderRow");
            Arrangement.Horizontal start = Arrangements.Start;
            Alignment.Vertical top = Alignments.Top;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, top, x, 0);
            long rowHash = x.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded into an int by XOR-ing its high and low
            // halves; for example 0x0000000100000002 becomes 3.
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = x.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(x, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            // A missing applier means the node cannot be attached; invalidApplier reports it, and
            // the throw keeps the compiler from treating the path as falling through.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition the composer is inserting and creates a new layout node; on
            // later passes it reuses the node already in the slot table.
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are set on the current
            // node before its children are emitted, so the children lay out under this policy.
            NodeUpdater.setPolicyAndLocals(nodeCompanion, x, rowPolicy, x, rowLocals);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, rowKeyHash, x), rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The customer column gets weight 1.25 of a total of 4.0 across the row's six cells,
            // so it takes 1.25 / 4.0 = 31.25% of the width left after padding; fill=true makes it
            // use all of that share.
            Modifier customerModifier = rowScope.weight(modifier, 1.25F, true);
            Arrangement.Vertical verticalTop = Arrangements.Top;
            Alignment.Horizontal startAlignment = Alignments.Start;
            MeasurePolicy customerPolicy = ColumnPolicies.columnMeasurePolicy(verticalTop, startAlignment, x, 0);
            long customerHash = x.getCompositeKeyHashCode();
            int customerKeyHash = (int) (customerHash ^ customerHash >>> 32);
            CompositionLocalMap customerLocals = x.getCurrentCompositionLocalMap();
            Modifier customerMaterialized = ComposedModifierKt.materializeModifier(x, customerModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, x, customerPolicy, x, customerLocals);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, customerKeyHash, x), customerMaterialized);
            String customerName = orderSummary.orderName;
            int ellipsis = TextOverflows.ELLIPSIS;
            long textColor = PosTheme.getColors(x).onSurface;
            TextStyle baseStyle = AppTheme.typography(x).body;
            // The customer name is one of the two texts in this row given TextOverflows.ELLIPSIS,
            // so text that is too long is cut with an ellipsis instead of spilling into the next
            // cell.
            TextComponents.text(customerName, TestTagKt.testTag(modifier, "CustomerNameOnList"), textColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 2, 0,
                    baseStyle, x, 0, 24960, 110584);
            // An 8 dp gap separates the name from the creation date in the same column.
            Spacers.spacer(x, SizeModifiers.height(modifier, 8.0F));
            // The pattern gives a 12-hour clock with AM/PM marker, abbreviated month name,
            // two-digit day and four-digit year; withZone lets a value with no zone of its own be
            // shown in the device's default zone, and month names follow the default locale.
            String createdAt = DateTimeFormatter.ofPattern("hh:mm a, MMM dd, yyyy").withZone(ZoneId.systemDefault())
                    .format(orderSummary.orderCreationDate);
            long createdAtColor = PosTheme.getColors(x).onSurfaceVariant;
            TextStyle createdAtStyle = PosTheme.getTypography(x).getBodyMedium();
            TextComponents.text(createdAt, TestTagKt.testTag(modifier, "OrderCreationDate"), createdAtColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, createdAtStyle,
                    x, 0, 24960, 110584);
            // Closes the customer column; the source text that follows becomes a direct child of
            // the outer row and so a cell of its own.
            x.endNode();
            String sourceName = orderSummary.orderSource.id;
            long sourceColor = PosTheme.getColors(x).onSurfaceVariant;
            TextStyle sourceStyle = PosTheme.getTypography(x).getBodyMedium();
            // The source cell uses weight 0.75, the same as the header's source label, so the two
            // stay aligned.
            TextComponents.text(sourceName, rowScope.weight(modifier, 0.75F, true), sourceColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, sourceStyle, x, 0, 0,
                    131064);
            Modifier statusModifier = rowScope.weight(modifier, 0.75F, true);
            MeasurePolicy statusPolicy = ColumnPolicies.columnMeasurePolicy(verticalTop, startAlignment, x, 0);
            long statusHash = x.getCompositeKeyHashCode();
            int statusKeyHash = (int) (statusHash ^ statusHash >>> 32);
            CompositionLocalMap statusLocals = x.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = ComposedModifierKt.materializeModifier(x, statusModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, x, statusPolicy, x, statusLocals);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, statusKeyHash, x), statusMaterialized);
            // Each known status maps to a string resource inside its own replace group with a
            // distinct key, so switching status swaps only that group's slots.
            Choice status = orderSummary.fulfillmentStatus;
            String statusText;
            if (Intrinsics.areEqual(status, Choice.FirstChoice.INSTANCE)) {
                x.startReplaceGroup(-1462999233);
                statusText = StringResources.stringResource(x, R.string.order_module_in_progress);
                x.endReplaceGroup();
            } else if (Intrinsics.areEqual(status, Choice.SecondChoice.INSTANCE)) {
                x.startReplaceGroup(-1462995776);
                statusText = StringResources.stringResource(x, R.string.order_module_order_placed);
                x.endReplaceGroup();
            } else {
                // A status that matches none of the three instances opens and closes an empty
                // group, calls Unreachable.fail and returns, so no status text is drawn.
                if (!Intrinsics.areEqual(status, Choice.ThirdChoice.INSTANCE)) {
                    x.startReplaceGroup(-1463001500);
                    x.endReplaceGroup();
                    Unreachable.fail();
                    return;
                }
                x.startReplaceGroup(-1462992187);
                statusText = StringResources.stringResource(x, R.string.order_module_ready_for_pick_up);
                x.endReplaceGroup();
            }
            long statusColor = PosTheme.getColors(x).onSurfaceVariant;
            TextStyle statusStyle = PosTheme.getTypography(x).getBodyMedium();
            TextComponents.text(statusText, TestTagKt.testTag(modifier, "OrderStatusOnList"), statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle,
                    x, 0, 0, 131064);
            String receiptNumber = orderSummary.receiptNumber;
            long receiptColor = PosTheme.getColors(x).onSurfaceVariant;
            TextStyle receiptStyle = PosTheme.getTypography(x).getBodyMedium();
            TextComponents.text(receiptNumber, TestTagKt.testTag(modifier, "ReceiptNumberOnList"), receiptColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    receiptStyle, x, 0, 0, 131064);
            // Closes the status column that held the status text and the receipt number.
            x.endNode();
            // The method column stacks the icon-and-label row, the optional time slot and the
            // address lines.
            Modifier methodModifier = rowScope.weight(modifier, 0.75F, true);
            MeasurePolicy methodPolicy = ColumnPolicies.columnMeasurePolicy(verticalTop, startAlignment, x, 0);
            long methodHash = x.getCompositeKeyHashCode();
            int methodKeyHash = (int) (methodHash ^ methodHash >>> 32);
            CompositionLocalMap methodLocals = x.getCurrentCompositionLocalMap();
            Modifier methodMaterialized = ComposedModifierKt.materializeModifier(x, methodModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, x, methodPolicy, x, methodLocals);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, methodKeyHash, x), methodMaterialized);
            // A nested row puts the method icon and its label side by side inside the method
            // column.
            MeasurePolicy methodRowPolicy = RowPolicies.rowMeasurePolicy(start, top, x, 0);
            long methodRowHash = x.getCompositeKeyHashCode();
            int methodRowKeyHash = (int) (methodRowHash ^ methodRowHash >>> 32);
            CompositionLocalMap methodRowLocals = x.getCurrentCompositionLocalMap();
            Modifier methodRowMaterialized = ComposedModifierKt.materializeModifier(x, modifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, x, methodRowPolicy, x, methodRowLocals);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, methodRowKeyHash, x), methodRowMaterialized);
            // The glyph is picked by the same three-way test as the label below; the branches call
            // no composables, so they need no replace groups.
            Variant3.FirstVariant firstVariant = Variant3.FirstVariant.INSTANCE;
            // Icon font glyph for the fulfillment method
            String methodIcon;
            if (Intrinsics.areEqual(method, firstVariant)) {
                methodIcon = "\uf0d1";
            } else if (Intrinsics.areEqual(method, Variant3.SecondVariant.INSTANCE)) {
                methodIcon = "\uf0f7";
            } else {
                // An unmatched method calls Unreachable.fail and returns before the icon text or
                // its label are emitted.
                if (!Intrinsics.areEqual(method, Variant3.ThirdVariant.INSTANCE)) {
                    Unreachable.fail();
                    return;
                }
                methodIcon = "\uf3c5";
            }
            long iconColor = AppTheme.colors(x).mutedTextColor;
            TextStyle iconStyle = PosTheme.getTypography(x).getBodyMedium();
            FontFamily iconFont = AppTheme.iconFont;
            // The glyph is drawn in AppTheme.iconFont and centered vertically in the icon row, so
            // it lines up with the label.
            TextComponents.text(methodIcon, rowScope.align(modifier, Alignments.CenterVertically), iconColor, 0L, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, iconStyle, x, 0, 0, 130936);
            String methodText;
            // The label repeats the method test, this time with replace groups, because
            // stringResource is a composable call whose slots must be kept per branch.
            if (Intrinsics.areEqual(method, firstVariant)) {
                x.startReplaceGroup(-758806057);
                methodText = StringResources.stringResource(x, R.string.order_module_delivery);
                x.endReplaceGroup();
            } else if (Intrinsics.areEqual(method, Variant3.SecondVariant.INSTANCE)) {
                x.startReplaceGroup(-758802697);
                methodText = StringResources.stringResource(x, R.string.order_module_in_store);
                x.endReplaceGroup();
            } else {
                if (!Intrinsics.areEqual(method, Variant3.ThirdVariant.INSTANCE)) {
                    x.startReplaceGroup(-758808400);
                    x.endReplaceGroup();
                    Unreachable.fail();
                    return;
                }
                x.startReplaceGroup(-758799370);
                methodText = StringResources.stringResource(x, R.string.order_module_pick_up);
                x.endReplaceGroup();
            }
            long methodColor = AppTheme.colors(x).mutedTextColor;
            TextStyle methodStyle = PosTheme.getTypography(x).getBodyMedium();
            // The 8 dp start padding spaces the label from the icon; both are centered vertically
            // in the row.
            TextComponents.text(methodText, rowScope.align(PaddingModifiers.paddingWithDefaults(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), Alignments.CenterVertically), methodColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, methodStyle, x, 0, 0, 131064);
            // Closes the icon row; the time slot and address texts after it stack vertically in
            // the method column.
            x.endNode();
            // The time slot is drawn only when present; the null branch still opens and closes an
            // empty group so the slot layout stays stable when the value appears or disappears.
            if (orderSummary.timeSlotDisplayString != null) {
                x.startReplaceGroup(-1700136604);
                String timeSlot = orderSummary.timeSlotDisplayString;
                long timeSlotColor = PosTheme.getColors(x).onSurfaceVariant;
                TextStyle timeSlotStyle = PosTheme.getTypography(x).getBodyMedium();
                TextComponents.text(timeSlot, TestTagKt.testTag(modifier, "TimeSlot"), timeSlotColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, timeSlotStyle, x,
                        0, 0, 131064);
                x.endReplaceGroup();
            } else {
                x.startReplaceGroup(-1699855558);
                x.endReplaceGroup();
            }
            // Each address part uses the value captured at the top and is drawn only when
            // non-null, each with its own group pair for the same reason as the time slot.
            if (addressLine1 != null) {
                x.startReplaceGroup(-1699787234);
                long line1Color = PosTheme.getColors(x).onSurfaceVariant;
                TextStyle line1Style = PosTheme.getTypography(x).getBodyMedium();
                TextComponents.text(addressLine1, TestTagKt.testTag(modifier, "CustomerAddressLine1"), line1Color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, line1Style, x, 0, 0, 131064);
                x.endReplaceGroup();
            } else {
                x.startReplaceGroup(-1699500422);
                x.endReplaceGroup();
            }
            if (addressLine2 != null) {
                x.startReplaceGroup(-1699432098);
                long line2Color = PosTheme.getColors(x).onSurfaceVariant;
                TextStyle line2Style = PosTheme.getTypography(x).getBodyMedium();
                TextComponents.text(addressLine2, TestTagKt.testTag(modifier, "CustomerAddressLine2"), line2Color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, line2Style, x, 0, 0, 131064);
                x.endReplaceGroup();
            } else {
                x.startReplaceGroup(-1699145286);
                x.endReplaceGroup();
            }
            if (postalCode != null) {
                x.startReplaceGroup(-1699063508);
                long postalCodeColor = PosTheme.getColors(x).onSurfaceVariant;
                TextStyle postalCodeStyle = PosTheme.getTypography(x).getBodyMedium();
                TextComponents.text(postalCode, TestTagKt.testTag(modifier, "CustomerAddressPostalCode"), postalCodeColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, postalCodeStyle, x, 0, 0, 131064);
                x.endReplaceGroup();
            } else {
                x.startReplaceGroup(-1698759398);
                x.endReplaceGroup();
            }
            // Closes the method column, ending the fourth cell of the row.
            x.endNode();
            Arrangement.HorizontalOrVertical center = Arrangements.Center;
            // The total cell uses weight 0.4, takes its max intrinsic width and fills the row's
            // height, which the intrinsic row height makes finite; its column arrangement is
            // Center, so the amount and paid badge sit vertically centered.
            Modifier totalModifier = SizeKt.fillMaxHeight(IntrinsicKt.width(rowScope.weight(modifier, 0.4F, true), size), 1.0F);
            MeasurePolicy totalPolicy = ColumnPolicies.columnMeasurePolicy(center, startAlignment, x, 6);
            long totalHash = x.getCompositeKeyHashCode();
            int totalKeyHash = (int) (totalHash ^ totalHash >>> 32);
            CompositionLocalMap totalLocals = x.getCurrentCompositionLocalMap();
            Modifier totalMaterialized = ComposedModifierKt.materializeModifier(x, totalModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, x, totalPolicy, x, totalLocals);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, totalKeyHash, x), totalMaterialized);
            Alignment.Vertical centerVertically = Alignments.CenterVertically;
            Arrangement.Horizontal spaceBetween = Arrangements.SpaceBetween;
            Modifier amountModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // SpaceBetween with full width pushes the row's children to opposite ends; with a
            // single amount text it sits at the start.
            MeasurePolicy amountPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, x, 54);
            long amountHash = x.getCompositeKeyHashCode();
            int amountKeyHash = (int) (amountHash ^ amountHash >>> 32);
            CompositionLocalMap amountLocals = x.getCurrentCompositionLocalMap();
            Modifier amountMaterialized = ComposedModifierKt.materializeModifier(x, amountModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, x, amountPolicy, x, amountLocals);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, amountKeyHash, x), amountMaterialized);
            // The currency format comes from the device's default locale, not from the order; for
            // example a total of 12.5 under a US locale renders as "$12.50".
            String total = NumberFormat.getCurrencyInstance().format(orderSummary.total);
            long totalColor = PosTheme.getColors(x).onSurface;
            TextStyle totalStyle = PosTheme.getTypography(x).getTitleSmall();
            TextComponents.text(total, TestTagKt.testTag(modifier, "TotalAmtOrdersList"), totalColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    totalStyle, x, 0, 0, 131064);
            // Closes the amount row; the paid badge, if any, is added below it in the total
            // column.
            x.endNode();
            PaymentStatus paymentStatus = orderSummary.paymentStatus;
            // Only a Paid status adds an 8 dp spacer and an uppercase badge in the positive color;
            // Unpaid emits an empty group, and any other value calls Unreachable.fail and returns.
            if (Intrinsics.areEqual(paymentStatus, PaymentStatus.Paid.INSTANCE)) {
                x.startReplaceGroup(-998781959);
                Spacers.spacer(x, SizeModifiers.height(modifier, 8.0F));
                Modifier paidModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy paidPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, top, x, 6);
                long paidHash = x.getCompositeKeyHashCode();
                int paidKeyHash = (int) (paidHash ^ paidHash >>> 32);
                CompositionLocalMap paidLocals = x.getCurrentCompositionLocalMap();
                Modifier paidMaterialized = ComposedModifierKt.materializeModifier(x, paidModifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                x.startReusableNode();
                if (x.getInserting()) {
                    x.createNode(factory);
                } else {
                    x.useNode();
                }
                NodeUpdater.setPolicyAndLocals(nodeCompanion, x, paidPolicy, x, paidLocals);
                NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, paidKeyHash, x), paidMaterialized);
                // Locale.ROOT makes the uppercase form independent of the device locale, which
                // avoids locale-specific case mapping such as the Turkish dotted i.
                String paidText = StringResources.stringResource(x, R.string.order_module_paid).toUpperCase(Locale.ROOT);
                long paidColor = AppTheme.colors(x).positive;
                TextStyle paidStyle = PosTheme.getTypography(x).getTitleSmall();
                TextComponents.text(paidText, TestTagKt.testTag(modifier, "PaidStatus"), paidColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, paidStyle,
                        x, 0, 0, 131064);
                x.endNode();
                x.endReplaceGroup();
            } else {
                if (!Intrinsics.areEqual(paymentStatus, PaymentStatus.Unpaid.INSTANCE)) {
                    Unreachable.fail();
                    return;
                }
                x.startReplaceGroup(-998195749);
                x.endReplaceGroup();
            }
            // Closes the total column.
            x.endNode();
            // The chevron cell takes weight 0.1, matching the header's trailing spacer, with 8 dp
            // start padding and full height so the arrow centers against the row.
            Modifier chevronModifier = rowScope.weight(PaddingModifiers.paddingWithDefaults(SizeKt.fillMaxHeight(modifier, 1.0F), 8.0F, 0.0F, 0.0F, 0.0F, 14), 0.1F, true);
            MeasurePolicy chevronPolicy = ColumnPolicies.columnMeasurePolicy(center, startAlignment, x, 6);
            long chevronHash = x.getCompositeKeyHashCode();
            int chevronKeyHash = (int) (chevronHash ^ chevronHash >>> 32);
            CompositionLocalMap chevronLocals = x.getCurrentCompositionLocalMap();
            Modifier chevronMaterialized = ComposedModifierKt.materializeModifier(x, chevronModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, x, chevronPolicy, x, chevronLocals);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, chevronKeyHash, x), chevronMaterialized);
            MeasurePolicy chevronRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, top, x, 6);
            long chevronRowHash = x.getCompositeKeyHashCode();
            int chevronRowKeyHash = (int) (chevronRowHash ^ chevronRowHash >>> 32);
            CompositionLocalMap chevronRowLocals = x.getCurrentCompositionLocalMap();
            Modifier chevronRowMaterialized = ComposedModifierKt.materializeModifier(x, modifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, x, chevronRowPolicy, x, chevronRowLocals);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, chevronRowKeyHash, x), chevronRowMaterialized);
            // The chevron glyph uses the icon font and has no test tag, so tests find the row
            // through the "OrderRow" tag instead.
            TextComponents.text("\uf054", null, PosTheme.getColors(x).onSurface, 0L, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, AppTheme.typography(x).body, x, 6,
                    0, 130938);
            // These three endNode calls close the chevron row, the chevron column and the outer
            // row, in that order; each must pair with an earlier startReusableNode.
            x.endNode();
            x.endNode();
            x.endNode();
        } else {
            // When nothing changed and no force bit is set, the composer keeps the previous output
            // of this group unchanged.
            x.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only if this body read state that can invalidate it; the
        // lambda recomposes the row with the same arguments and sets bit 0 so the body runs
        // instead of skipping.
        ScopeUpdateScope scope = x.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { OrderRow(callback, onClick, orderSummary, enabled, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Draws the column header labels for the order list; it takes no parameters, so its flags
     * carry only the force bit.
     */
    public static final void OrderListHeader(Composer composer, int flags) {
        ComposerImpl x = (ComposerImpl) composer;
        x.startRestartGroup(200147078);
        // With no parameters to compare, any nonzero flags makes the body run, while flags of 0
        // lets the composer skip on recomposition.
        if (x.shouldExecute(flags != 0, flags & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Modifier paddedModifier = PaddingModifiers.padding(headerModifier, 8.0F, 8.0F, 8.0F, 8.0F);
            Arrangement.Horizontal start = Arrangements.Start;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, Alignments.Top, x, 0);
            long rowHash = x.getCompositeKeyHashCode();
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            CompositionLocalMap rowLocals = x.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(x, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (x.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, x, rowPolicy, x, rowLocals);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, rowKeyHash, x), rowMaterialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each label uses the same weight as its matching cell in OrderRow: 1.25 for customer,
            // then 0.75, 0.75, 0.75 and 0.4, so columns line up over the rows.
            String customerLabel = StringResources.stringResource(x, R.string.order_module_customer);
            // Uppercasing with Locale.ROOT gives the same result on every device locale.
            Locale locale = Locale.ROOT;
            String customerHeader = customerLabel.toUpperCase(locale);
            long customerColor = AppTheme.colors(x).mutedTextColor;
            TextStyle customerStyle = PosTheme.getTypography(x).getLabelMedium();
            Modifier customerModifier = rowScope.weight(modifier, 1.25F, true);
            int ellipsis = TextOverflows.ELLIPSIS;
            TextComponents.text(customerHeader, customerModifier, customerColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, customerStyle, x, 0, 24960, 110584);
            String sourceHeader = StringResources.stringResource(x, R.string.order_module_source).toUpperCase(locale);
            long sourceColor = AppTheme.colors(x).mutedTextColor;
            TextStyle sourceStyle = PosTheme.getTypography(x).getLabelMedium();
            TextComponents.text(sourceHeader, rowScope.weight(modifier, 0.75F, true), sourceColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, sourceStyle, x, 0,
                    24960, 110584);
            String statusHeader = StringResources.stringResource(x, R.string.order_module_status_and_receipt).toUpperCase(locale);
            long statusColor = AppTheme.colors(x).mutedTextColor;
            TextStyle statusStyle = PosTheme.getTypography(x).getLabelMedium();
            TextComponents.text(statusHeader, rowScope.weight(modifier, 0.75F, true), statusColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, statusStyle, x, 0,
                    24960, 110584);
            String methodHeader = StringResources.stringResource(x, R.string.order_module_method).toUpperCase(locale);
            long methodColor = AppTheme.colors(x).mutedTextColor;
            TextStyle methodStyle = PosTheme.getTypography(x).getLabelMedium();
            TextComponents.text(methodHeader, rowScope.weight(modifier, 0.75F, true), methodColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, methodStyle, x, 0,
                    24960, 110584);
            String totalHeader = StringResources.stringResource(x, R.string.order_module_total).toUpperCase(locale);
            long totalColor = AppTheme.colors(x).mutedTextColor;
            TextStyle totalStyle = PosTheme.getTypography(x).getLabelMedium();
            TextComponents.text(totalHeader, rowScope.weight(modifier, 0.4F, true), totalColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, totalStyle, x, 0,
                    24960, 110584);
            // The trailing 0.1-weight spacer stands in for the row's chevron cell, so the weights
            // add up to the same 4.0 as in OrderRow.
            Spacers.spacer(x, rowScope.weight(modifier, 0.1F, true));
            x.endNode();
        } else {
            x.skipToGroupEnd();
        }
        ScopeUpdateScope scope = x.endRestartGroup();
        if (scope != null) {
            // Registers DispatchingLambda as the restart block, built from this call's flags.
            scope.updateScope(new DispatchingLambda(flags, (byte) 8));
        }
    }

    /**
     * Builds the full order list screen from paged orders; onOrderClick and enabled go to the list
     * content, and onRefresh goes to the pull-to-refresh handler.
     */
    public static final void OrderTable(LazyPagingItems orders, Function1 onOrderClick, boolean enabled, kotlin.jvm.functions.Function0 onRefresh, Composer composer, int flags) {
        ComposerImpl x = (ComposerImpl) composer;
        x.startRestartGroup(-11052812);
        Applier applier = x.getApplier();
        // Bit mask of which parameters changed since the last composition
        int dirty;
        // Bit 8 in the orders slot selects identity comparison through changedInstance; without
        // it, orders is compared through changed.
        if ((flags & 6) == 0) {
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
        // Same skip test as OrderRow: 1170 means all four parameters reported unchanged and no
        // force bit is set.
        if (x.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // updateRequired starts false and survives recomposition; it is passed to the list
            // content and, when true, opens the update dialog at the end.
            Object updateRequiredValue = x.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (updateRequiredValue == empty) {
                updateRequiredValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                x.updateRememberedValue(updateRequiredValue);
            }
            MutableState updateRequired = (MutableState) updateRequiredValue;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The padded, full-size modifier is painted with the theme background in the medium
            // shape, so the table sits on a rounded card.
            Modifier paddedModifier = PaddingModifiers.paddingWithDefaults(fillMaxSize, 24.0F, 0.0F, 24.0F, 24.0F, 2);
            Modifier backgroundModifier = Backgrounds.background(paddedModifier, PosTheme.getColors(x).background, PosTheme.getShapes(x).getMedium());
            Arrangement.Vertical verticalTop = Arrangements.Top;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalTop, Alignments.Start, x, 0);
            long columnHash = x.getCompositeKeyHashCode();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            CompositionLocalMap columnLocals = x.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(x, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, x, columnPolicy, x, columnLocals);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, columnKeyHash, x), columnMaterialized);
            // Passing 0 gives the header no force bit, so it can skip when this function
            // recomposes for an unrelated reason.
            OrderListHeader(x, 0);
            Dividers.horizontalDivider(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 0L, x, 6, 6);
            // The refreshing derived state is rebuilt whenever the refresh load state changes by
            // equality; otherwise the remembered one is reused and updates itself through snapshot
            // reads.
            boolean refreshChanged = x.changed(orders.getLoadState().getRefresh());
            Object refreshingValue = x.rememberedValue();
            if (refreshChanged || refreshingValue == empty) {
                refreshingValue = SnapshotStateKt.derivedStateOf(new PagingLambda(orders, (byte) 2));
                x.updateRememberedValue(refreshingValue);
            }
            State isRefreshing = (State) refreshingValue;
            LoadState refresh = orders.getLoadState().getRefresh();
            LoadState prepend = orders.getLoadState().getPrepend();
            LoadState append = orders.getLoadState().getAppend();
            boolean loadStatesChanged = x.changed(refresh) | x.changed(prepend) | x.changed(append);
            Object combinedValue = x.rememberedValue();
            if (loadStatesChanged || combinedValue == empty) {
                combinedValue = SnapshotStateKt.derivedStateOf(new PagingLambda(orders, (byte) 3));
                x.updateRememberedValue(combinedValue);
            }
            State combinedLoadState = (State) combinedValue;
            // manualRefresh and wasRefreshing are remembered once with no keys, so they keep their
            // values across every recomposition of this table.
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
            // Reading the derived value here subscribes this scope, so a change in refreshing
            // recomposes the table.
            boolean refreshing = (Boolean) isRefreshing.getValue();
            // The refresh handler is rebuilt when the orders instance or onRefresh changes, and it
            // captures manualRefresh so the effect below can see that a pull started a refresh.
            boolean refreshHandlerChanged = x.changedInstance(orders) | x.changed(onRefresh);
            Object refreshHandler = x.rememberedValue();
            if (refreshHandlerChanged || refreshHandler == empty) {
                refreshHandler = new OrderListActions(orders, onRefresh, manualRefresh, (byte) 19);
                x.updateRememberedValue(refreshHandler);
            }
            // The pull-refresh state gets the current refreshing flag and the handler that runs
            // when the user pulls far enough.
            PullRefreshState pullRefreshState = PullRefreshHelpers.rememberPullRefreshState(0, x, (kotlin.jvm.functions.Function0) refreshHandler, refreshing);
            // One remembered list state is shared by the LaunchedEffect and the LazyColumn, so the
            // effect works on the same scroll position the list shows.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, x, 0, 3);
            // LaunchedEffect is keyed by the refreshing value, so its coroutine is cancelled and
            // started again each time refreshing flips between true and false.
            Boolean refreshingKey = (Boolean) isRefreshing.getValue();
            // The effect block is rebuilt only when the derived state object or the list state
            // changes, and it captures wasRefreshing and manualRefresh to carry state between
            // runs.
            boolean effectChanged = x.changed(isRefreshing) | x.changed(listState);
            Object effect = x.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new OrderTableKt$OrderTable$Data$1$1(listState, isRefreshing, wasRefreshing, manualRefresh, null);
                x.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(refreshingKey, (Function2) effect, x, 0);
            // The pullRefresh modifier on the outer box catches drag gestures from scrollable
            // children; the box is tagged "RefreshOrders" for tests.
            Modifier refreshModifier = TestTagKt.testTag(PullRefreshKt.pullRefresh(modifier, pullRefreshState, true), "RefreshOrders");
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false);
            long boxHash = x.getCompositeKeyHashCode();
            int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
            CompositionLocalMap boxLocals = x.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(x, refreshModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, x, boxPolicy, x, boxLocals);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, boxKeyHash, x), boxMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // While refreshing, neither the list nor the empty message is composed, and only the
            // indicator below remains in the box.
            if (!(Boolean) isRefreshing.getValue()) {
                x.startReplaceGroup(2130160656);
                // With zero items the box shows a centered "no orders" message instead of a list.
                if (orders.getItemCount() == 0) {
                    x.startReplaceGroup(2130189362);
                    Arrangement.HorizontalOrVertical center = Arrangements.Center;
                    // verticalScroll makes the empty message scrollable, so a downward drag still
                    // reaches the pullRefresh handler even when there is no list.
                    Modifier emptyModifier = ScrollKt.verticalScroll(PaddingModifiers.paddingWithDefaults(fillMaxSize, 0.0F, 24.0F, 0.0F, 0.0F, 13), ScrollKt.rememberScrollState(0, x, 0, 1), true, null, false);
                    MeasurePolicy emptyPolicy = RowPolicies.rowMeasurePolicy(center, Alignments.Top, x, 6);
                    long emptyHash = x.getCompositeKeyHashCode();
                    int emptyKeyHash = (int) (emptyHash ^ emptyHash >>> 32);
                    CompositionLocalMap emptyLocals = x.getCurrentCompositionLocalMap();
                    Modifier emptyMaterialized = ComposedModifierKt.materializeModifier(x, emptyModifier);
                    if (applier == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    x.startReusableNode();
                    if (x.getInserting()) {
                        x.createNode(factory);
                    } else {
                        x.useNode();
                    }
                    NodeUpdater.setPolicyAndLocals(nodeCompanion, x, emptyPolicy, x, emptyLocals);
                    NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, emptyKeyHash, x), emptyMaterialized);
                    String noOrders = StringResources.stringResource(x, R.string.order_module_no_orders);
                    long hintColor = PosTheme.getColors(x).onSurfaceVariant;
                    TextStyle titleStyle = PosTheme.getTypography(x).getTitleMedium();
                    TextComponents.text(noOrders, TestTagKt.testTag(modifier, "NoOrdersText"), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            titleStyle, x, 0, 0, 131064);
                    x.endNode();
                    x.endReplaceGroup();
                } else {
                    x.startReplaceGroup(2130948645);
                    Modifier listModifier = TestTagKt.testTag(modifier, "OrdersList");
                    // The list content is rebuilt when the orders instance, the click callback or
                    // enabled changes; it also gets updateRequired so the list can raise the
                    // update dialog.
                    boolean contentChanged = x.changedInstance(orders) | x.changed(onOrderClick) | x.changed(enabled);
                    Object content = x.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new OrderTableContent(orders, onOrderClick, enabled, updateRequired);
                        x.updateRememberedValue(content);
                    }
                    // The LazyColumn uses the shared listState and the remembered content block
                    // that declares its items.
                    LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, null, (Function1) content, x, 0, 508);
                    x.endReplaceGroup();
                }
                x.endReplaceGroup();
            } else {
                x.startReplaceGroup(2132011542);
                x.endReplaceGroup();
            }
            Modifier indicatorBoxModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy indicatorBoxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.Center, false);
            long indicatorBoxHash = x.getCompositeKeyHashCode();
            int indicatorBoxKeyHash = (int) (indicatorBoxHash ^ indicatorBoxHash >>> 32);
            CompositionLocalMap indicatorBoxLocals = x.getCurrentCompositionLocalMap();
            Modifier indicatorBoxMaterialized = ComposedModifierKt.materializeModifier(x, indicatorBoxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            x.startReusableNode();
            if (x.getInserting()) {
                x.createNode(factory);
            } else {
                x.useNode();
            }
            NodeUpdater.setPolicyAndLocals(nodeCompanion, x, indicatorBoxPolicy, x, indicatorBoxLocals);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(nodeCompanion, x, indicatorBoxKeyHash, x), indicatorBoxMaterialized);
            x.endNode();
            // The indicator is aligned top-center in the outer box and emitted after the content,
            // so it draws above the list or message; it shows the current refreshing flag.
            RefreshIndicators.pullRefreshIndicator((Boolean) isRefreshing.getValue(), pullRefreshState, boxScope.align(modifier, Alignments.TopCenter), 0L, 0L, x, 64);
            // Closes the refresh box and then the table column.
            x.endNode();
            x.endNode();
            // The update dialog is emitted outside the column, behind its own replace group, and
            // only while updateRequired is true.
            if ((Boolean) updateRequired.getValue()) {
                x.startReplaceGroup(1443782530);
                String title = StringResources.stringResource(x, R.string.order_module_update_required);
                String message = StringResources.stringResource(x, R.string.order_module_an_app_update_is_required);
                // The dismiss handler is built once around updateRequired, since the state object
                // itself never changes.
                Object dismiss = x.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateLambda(updateRequired, (byte) 25);
                    x.updateRememberedValue(dismiss);
                }
                AlertDialogs.alertDialog(title, message, (kotlin.jvm.functions.Function0) dismiss, x, 3072);
                x.endReplaceGroup();
            } else {
                x.startReplaceGroup(1444040078);
                x.endReplaceGroup();
            }
        } else {
            // Skips the whole table, leaving all remembered states and effects as they were.
            x.skipToGroupEnd();
        }
        // The restart lambda recomposes with the same arguments and sets bit 0 so the body runs
        // when a state it read changes.
        ScopeUpdateScope scope = x.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { OrderTable(orders, onOrderClick, enabled, onRefresh, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return kotlin.Unit.INSTANCE; });
        }
    }
}

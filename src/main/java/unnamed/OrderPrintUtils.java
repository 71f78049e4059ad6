/*
 * Draws three parts of an order details screen with Jetpack Compose, and adds standalone helpers
 * for printer replies and for payment entries. OrderHeader builds the top bar: a back control and
 * menu icon, an optional status button with its own popup, a delete icon for unpaid orders, and
 * the centred receipt number. OrderActionButtons builds the bottom bar of print, edit and tender
 * or complete buttons. OrderDetailsContent passes all its arguments into a themed page lambda.
 * Each composable uses the same per-parameter change words to skip work and to decide when
 * remembered click wrappers are rebuilt. The helpers parse byte and string replies and read or
 * replace the index and payload of each PaymentResult subtype.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import net.elrozo.orders.R;
import android.text.Spanned;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.uuid.Uuid;

import net.elrozo.orders.orderDetails.OrderDetailPageContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.text.TextStyle;

/**
 * Only static members are declared here, and none of them reads or writes shared state, so they
 * can be called in any order.
 */
public abstract class OrderPrintUtils {

    /**
     * Returns an untyped kotlin.Pair, so callers must cast each component back to its real type.
     */
    public static final Pair pairOf(Object first, Object second) {
        return new Pair<>(first, second);
    }

    /**
     * Passes the raw long with the prefix text and closing parenthesis to CommonUtils3.concatLong;
     * no formatting of the value happens here.
     */
    public static String pointerIdToString(long value) {
        return CommonUtils3.concatLong(value, "PointerId(value=", ")");
    }

    /**
     * Passes the prefix, the value and the closing parenthesis to CommonUtils2.concatStrings in
     * that order; a null value is handed on as is.
     */
    public static String productNameToString(String value) {
        return CommonUtils2.concatStrings("ProductName(value=", value, ")");
    }

    /**
     * Draws a 60-high, full-width bar on the primary colour. The packing receipt button is always
     * shown. The labels, delivery and edit buttons appear only when showLabels,
     * showDeliveryReceipt and !isPaid hold. After a weighted spacer, unpaid orders get a tender
     * button, or a progress layout while isProcessing, and paid orders get a complete button.
     * changed and changed1 are the caller's per-parameter change words: ten slots in the first and
     * two in the second.
     */
    public static final void OrderActionButtons(Function0 onConfirmAndTender, Function0 onComplete, Function0 onEdit,
            Function0 onPrintDeliveryReceipt, Function0 onPrintPackingReceipt, Function0 onPrintLabels, boolean enabled,
            boolean isProcessing, boolean isPaid, boolean needsConfirmation, boolean showDeliveryReceipt, boolean showLabels,
            Composer composer, int changed, int changed1) {
        // The node-building calls below exist only on ComposerImpl, so a Composer of any other
        // class would fail this cast.
        ComposerImpl x = (ComposerImpl) composer;
        x.startRestartGroup(-1092323343);
        // Each parameter i owns the 3-bit slot starting at bit 1+3i. When the caller left that
        // slot at 0, the composer compares the value itself and writes 4 (changed) or 2
        // (unchanged) there. For example, onConfirmAndTender uses bits 1 to 3, so an unchanged
        // lambda gives dirty = changed | 2.
        int dirty = (changed & 6) == 0 ? (x.changed(onConfirmAndTender) ? 4 : 2) | changed : changed;
        // Reused below as the unchanged value for showLabels, whose slot in the second word starts
        // at bit 4.
        int unchangedFlag = 16;
        if ((changed & 0x30) == 0) {
            dirty |= x.changed(onComplete) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= x.changed(onEdit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= x.changed(onPrintDeliveryReceipt) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= x.changed(onPrintPackingReceipt) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= x.changed(onPrintLabels) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= x.changed(enabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= x.changed(isProcessing) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= x.changed(isPaid) ? 67108864 : 33554432;
        }
        // needsConfirmation fills the tenth and last slot of the first word, bits 28 to 30, so
        // 536870912 marks it changed and 268435456 unchanged.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (x.changed(needsConfirmation) ? 536870912 : 268435456) : dirty;
        int dirty1;
        // The second word starts its slots again at bit 1, holding showDeliveryReceipt here and
        // showLabels in the next slot.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (x.changed(showDeliveryReceipt) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int dirty1All = (changed1 & 0x30) == 0 ? dirty1 | (x.changed(showLabels) ? 32 : unchangedFlag) : dirty1;
        // Masking with 0x12492493 keeps bit 0 and the unchanged bit of all ten slots. The result
        // equals 306783378 only if every slot reads unchanged and bit 0, the force flag, is clear.
        // The second word is checked the same way with 0x13 against 18 for its two slots. The body
        // is skipped only when both words pass, and shouldExecute also sees the force bit.
        if (x.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1All & 0x13) != 18, dirtyAll & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            // The full-width, 60-high base is built first so that background and padding wrap it;
            // the 8 of padding is applied inside the coloured area.
            Modifier rowSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(SizeModifiers.height(companion, 60.0F), 1.0F);
            PosTheme.INSTANCE.getClass();
            Modifier rowModifier = PaddingModifiers.padding(Backgrounds.background(rowSize, PosTheme.getColors(x).primary, Shapes.RECTANGLE), 8.0F);
            Arrangements.INSTANCE.getClass();
            androidx.compose.foundation.layout.Arrangement.Horizontal colorScheme = Arrangements.Start;
            Alignments.INSTANCE.getClass();
            // Children are laid out from the start edge and aligned to the top; the weighted
            // spacer further down is what pushes the last button to the end.
            androidx.compose.ui.layout.MeasurePolicy rememberStateHolder = RowPolicies.rowMeasurePolicy(colorScheme, Alignments.Top, x, 0);
            long contextHash = x.getCompositeKeyHashCode();
            CompositionLocalMap currentCompositionKey = x.getCurrentCompositionLocalMap();
            Modifier materialized = ChoiceDispatcher.materialize(x, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            node.getClass();
            Function0 platformValueProvider = node.getConstructor();
            // Folds the 64-bit key hash into an int by XOR of its high and low halves, for example
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compoundHash = (int) (contextHash ^ contextHash >>> 32);
            // Nodes cannot be emitted without an applier, so this path stops before startNode; the
            // throw null only tells the compiler the branch never falls through.
            if (x.getApplier() == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            x.startNode();
            // On first composition a new layout node is made from the constructor; on
            // recomposition the existing node in the slot table is reused.
            if (x.getInserting()) {
                x.createNode(platformValueProvider);
            } else {
                x.useNode();
            }
            // Hands the measure policy and current composition locals to the node before the key
            // hash and modifier are set on it.
            ComposeUtilsKt.applyNodeSettings(node, x, rememberStateHolder, x, currentCompositionKey);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(node, x, compoundHash, x), materialized);
            RowScopeImpl layoutDirection2 = RowScopeImpl.INSTANCE;
            String packingLabel = CartLineAccessor.getString(x, R.string.order_module_print_packing_receipt);
            Modifier packingModifier = ChoiceDispatcher.testTag(PaddingModifiers.paddingWithDefaults(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11), "BtnPrintPackingReceipt");
            // The onPrintPackingReceipt slot is bits 13 to 15 (0xe000), and the value 16384 there
            // means it was reported changed. In that case the remembered click wrapper must be
            // rebuilt so it calls the new lambda.
            int packingChanged = (0xe000 & dirtyAll) == 16384 ? 1 : 0;
            Object rememberedValue = x.rememberedValue();
            Composer.Companion placeholders = Composer.Companion;
            // The block is left early, keeping the remembered wrapper, only when the lambda is
            // unchanged and a wrapper already exists; otherwise, including on first composition, a
            // new ActionWrapper is stored.
            packing: {
                if (packingChanged == 0) {
                    placeholders.getClass();
                    if (rememberedValue != Composer.Companion.getEmpty()) {
                        break packing;
                    }
                }
                rememberedValue = new ActionWrapper(onPrintPackingReceipt, (byte) 28);
                x.updateRememberedValue(rememberedValue);
            }
            Function0 onPackingClick = (Function0) rememberedValue;
            // Moves the enabled slot (bits 19 to 21, 0x380000) down 9 bits into bits 10 to 12,
            // which is the slot of the fourth argument. Every button below takes enabled as that
            // argument, so one value serves them all.
            int buttonFlags = dirtyAll >> 9 & 0x1c00;
            LazyListUtils.actionButton(packingLabel, onPackingClick, packingModifier, enabled, false, x, buttonFlags, 16);
            // Each optional button sits in its own replaceable group, so toggling the flag swaps
            // that group instead of shifting the slots of the buttons after it.
            if (showLabels) {
                x.startReplaceableGroup(-1668523107);
                String labelsLabel = CartLineAccessor.getString(x, R.string.order_module_print_labels);
                Modifier labelsModifier = ChoiceDispatcher.testTag(PaddingModifiers.paddingWithDefaults(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11), "BtnPrintLabels");
                // onPrintLabels has the slot at bits 16 to 18, and 131072 there means changed, so
                // the remembered wrapper is replaced.
                int labelsChanged = (0x70000 & dirtyAll) == 131072 ? 1 : 0;
                Object rememberedLabels = x.rememberedValue();
                labels: {
                    if (labelsChanged == 0) {
                        placeholders.getClass();
                        if (rememberedLabels != Composer.Companion.getEmpty()) {
                            break labels;
                        }
                    }
                    rememberedLabels = new ActionWrapper(onPrintLabels, (byte) 20);
                    x.updateRememberedValue(rememberedLabels);
                }
                LazyListUtils.actionButton(labelsLabel, (Function0) rememberedLabels, labelsModifier, enabled, false, x, buttonFlags, 16);
                x.endReplaceableGroup();
            } else {
                // An empty group with its own key is still opened so the slot table has the same
                // shape whichever branch runs.
                x.startReplaceableGroup(-1668159539);
                x.endReplaceableGroup();
            }
            if (showDeliveryReceipt) {
                x.startReplaceableGroup(-1668108575);
                String deliveryLabel = CartLineAccessor.getString(x, R.string.order_module_print_delivery_receipt);
                Modifier deliveryModifier = ChoiceDispatcher.testTag(PaddingModifiers.paddingWithDefaults(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0F), 0.0F, 0.0F, 8.0F, 0.0F, 11), "BtnPrintDeliveryReceipt");
                // onPrintDeliveryReceipt is the fourth parameter (bits 10 to 12), so the value
                // 2048 there marks it changed.
                int deliveryChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
                Object rememberedDelivery = x.rememberedValue();
                delivery: {
                    if (deliveryChanged == 0) {
                        placeholders.getClass();
                        if (rememberedDelivery != Composer.Companion.getEmpty()) {
                            break delivery;
                        }
                    }
                    rememberedDelivery = new ActionWrapper(onPrintDeliveryReceipt, (byte) 21);
                    x.updateRememberedValue(rememberedDelivery);
                }
                LazyListUtils.actionButton(deliveryLabel, (Function0) rememberedDelivery, deliveryModifier, enabled, false, x, buttonFlags, 16);
                x.endReplaceableGroup();
            } else {
                x.startReplaceableGroup(-1667718099);
                x.endReplaceableGroup();
            }
            // The edit button is shown only for unpaid orders, and its wrapper is rebuilt when the
            // onEdit slot, bits 7 to 9, reads 256 (changed).
            if (!isPaid) {
                x.startReplaceableGroup(-1667669956);
                String editLabel = CartLineAccessor.getString(x, R.string.order_module_edit);
                Modifier editModifier = ChoiceDispatcher.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0F), "BtnEdit");
                int editChanged = (dirtyAll & 0x380) == 256 ? 1 : 0;
                Object rememberedEdit = x.rememberedValue();
                edit: {
                    if (editChanged == 0) {
                        placeholders.getClass();
                        if (rememberedEdit != Composer.Companion.getEmpty()) {
                            break edit;
                        }
                    }
                    rememberedEdit = new ActionWrapper(onEdit, (byte) 22);
                    x.updateRememberedValue(rememberedEdit);
                }
                LazyListUtils.actionButton(editLabel, (Function0) rememberedEdit, editModifier, enabled, false, x, buttonFlags, 16);
                x.endReplaceableGroup();
            } else {
                x.startReplaceableGroup(-1667366931);
                x.endReplaceableGroup();
            }
            // A weight of 1 with fill true takes all remaining row width, so whatever follows is
            // pushed to the end of the bar.
            CommonUtilsKt.emitNode(x, layoutDirection2.weight(companion, 1.0F, true));
            // The payment state picks the trailing control: unpaid orders go through the
            // processing check, paid orders get the complete button.
            if (!isPaid) {
                x.startReplaceableGroup(-1667275946);
                // While isProcessing is true the tender button is replaced by RefundIconLayout, so
                // it cannot be pressed again during processing.
                if (!isProcessing) {
                    x.startReplaceableGroup(-1667220146);
                    // The label depends only on needsConfirmation; the click still goes to
                    // onConfirmAndTender either way.
                    String tenderLabel = CartLineAccessor.getString(x, needsConfirmation ? R.string.order_module_confirm_and_tender : R.string.order_module_tender);
                    Modifier tenderModifier = ChoiceDispatcher.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0F), "ConfirmAndTender");
                    // onConfirmAndTender is parameter 0 (bits 1 to 3), so (dirtyAll & 0xe) == 4
                    // means it changed.
                    int tenderChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
                    Object rememberedTender = x.rememberedValue();
                    tender: {
                        if (tenderChanged == 0) {
                            placeholders.getClass();
                            if (rememberedTender != Composer.Companion.getEmpty()) {
                                break tender;
                            }
                        }
                        rememberedTender = new ActionWrapper(onConfirmAndTender, (byte) 23);
                        x.updateRememberedValue(rememberedTender);
                    }
                    LazyListUtils.primaryButton(tenderLabel, (Function0) rememberedTender, tenderModifier, enabled, x, buttonFlags, 0);
                    x.endReplaceableGroup();
                } else {
                    x.startReplaceableGroup(-1666801522);
                    OrderComposablesKt.RefundIconLayout(null, x, 0, 1);
                    x.endReplaceableGroup();
                }
                x.endReplaceableGroup();
            } else {
                // Paid orders skip the processing check and always show the complete button,
                // labelled for confirmation when needsConfirmation is set.
                x.startReplaceableGroup(-1666699284);
                String completeLabel = CartLineAccessor.getString(x, needsConfirmation ? R.string.order_module_confirm_and_complete : R.string.order_module_complete);
                Modifier completeModifier = ChoiceDispatcher.testTag(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0F), "Complete");
                // onComplete uses bits 4 to 6, so 32 there marks it changed and forces a new
                // wrapper.
                int completeChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
                Object rememberedComplete = x.rememberedValue();
                complete: {
                    if (completeChanged == 0) {
                        placeholders.getClass();
                        if (rememberedComplete != Composer.Companion.getEmpty()) {
                            break complete;
                        }
                    }
                    rememberedComplete = new ActionWrapper(onComplete, (byte) 24);
                    x.updateRememberedValue(rememberedComplete);
                }
                LazyListUtils.primaryButton(completeLabel, (Function0) rememberedComplete, completeModifier, enabled, x, buttonFlags, 0);
                x.endReplaceableGroup();
            }
            // Closes the row node opened before the buttons; it must pair with the startNode
            // above.
            x.endNode();
        } else {
            // Nothing changed, so the previous output of this group is kept without running the
            // body.
            x.skipToGroupEnd();
        }
        // A scope comes back only when the runtime may need to run this call again. The update
        // object captures every argument and both original change words so that later run sees the
        // same inputs.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = x.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new OrderActionButtonsUpdate(onConfirmAndTender, onComplete, onEdit, onPrintDeliveryReceipt, onPrintPackingReceipt, onPrintLabels, enabled, isProcessing, isPaid, needsConfirmation, showDeliveryReceipt, showLabels, changed, changed1));
        }
    }

    /**
     * Draws a 60-high, full-width box on the primary colour with three overlaid rows. The row at
     * the end edge holds the menu icon and a back control. The row at the top start holds the
     * optional status button with its popup, and a delete icon when orderContent is Unpaid. The
     * row at the centre start shows the receipt number between two weighted spacers. A remembered
     * boolean state tracks whether the status popup is open.
     */
    public static final void OrderHeader(PaymentStatus orderContent, boolean menuExpanded, boolean menuEnabled, boolean deleteEnabled,
            Function0 onMenu, Function0 onBack, Function0 onDelete, Choice choice, boolean statusEnabled,
            String receiptNumber, Function1 menuContent, Composer composer, int changed, int changed1) {
        ComposerImpl x = (ComposerImpl) composer;
        x.startRestartGroup(-1014688502);
        // The applier is read once and checked before each of the five node starts below.
        Applier applier = x.getApplier();
        int changedFlag = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (x.changed(orderContent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= x.changed(menuExpanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= x.changed(menuEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= x.changed(deleteEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= x.changed(onMenu) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= x.changed(onBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= x.changed(onDelete) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= x.changed(choice) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= x.changed(statusEnabled) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= x.changedInstance(receiptNumber) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // The ternary is written inverted but gives the usual result: 2 when menuContent is
            // unchanged, 4 (changedFlag) when it changed.
            dirty1 = changed1 | (!x.changed(menuContent) ? 2 : changedFlag);
        } else {
            dirty1 = changed1;
        }
        // All ten slots of the first word are checked through the 0x12492493 mask. The second word
        // has only the menuContent slot, so (dirty1 & 3) != 2 catches a changed slot or the force
        // bit.
        if (x.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // The popup-open flag is created once, starting false, and kept across recompositions
            // in the slot table; it uses structural equality, so writing the same value does not
            // trigger recomposition.
            Object rememberedValue = x.rememberedValue();
            Composer.Companion.getClass();
            Object emptyLabel = Composer.Companion.getEmpty();
            if (rememberedValue == emptyLabel) {
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                x.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableState statusMenuOpen = (androidx.compose.runtime.MutableState) rememberedValue;
            Modifier.Companion companion = Modifier.Companion;
            Modifier weightHorizontal = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            Modifier paddingAll = SizeModifiers.height(weightHorizontal, 60.0F);
            PosTheme.INSTANCE.getClass();
            Modifier background = Backgrounds.background(paddingAll, PosTheme.getColors(x).primary, Shapes.RECTANGLE);
            Alignments.INSTANCE.getClass();
            // The box centres its children by default; each row below overrides this with its own
            // align modifier.
            androidx.compose.ui.layout.MeasurePolicy resolveTypeface = BoxPolicies.boxMeasurePolicy(Alignments.Center, false);
            long contextHash = x.getCompositeKeyHashCode();
            int compoundHash = (int) (contextHash ^ contextHash >>> 32);
            CompositionLocalMap currentCompositionKey = x.getCurrentCompositionLocalMap();
            Modifier materialized = ChoiceDispatcher.materialize(x, background);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            node.getClass();
            Function0 platformValueProvider = node.getConstructor();
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            x.startNode();
            if (x.getInserting()) {
                x.createNode(platformValueProvider);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.applyNodeSettings(node, x, resolveTypeface, x, currentCompositionKey);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(node, x, compoundHash, x), materialized);
            androidx.compose.foundation.layout.BoxScopeInstance icons = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignments.CenterVertically;
            // Start padding of 10 comes before the alignment, so the row is placed at the centre
            // of the end edge.
            Modifier align = icons.align(PaddingModifiers.paddingWithDefaults(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14), androidx.compose.ui.Alignment.Companion.getCenterEnd());
            Arrangements.INSTANCE.getClass();
            androidx.compose.foundation.layout.Arrangement.Horizontal colorScheme = Arrangements.Start;
            androidx.compose.ui.layout.MeasurePolicy rememberStateHolder = RowPolicies.rowMeasurePolicy(colorScheme, centerVertically, x, 48);
            long contextHash2 = x.getCompositeKeyHashCode();
            int compoundHash2 = (int) (contextHash2 ^ contextHash2 >>> 32);
            CompositionLocalMap currentCompositionKey2 = x.getCurrentCompositionLocalMap();
            Modifier materialized2 = ChoiceDispatcher.materialize(x, align);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            x.startNode();
            if (x.getInserting()) {
                x.createNode(platformValueProvider);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.applyNodeSettings(node, x, rememberStateHolder, x, currentCompositionKey2);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(node, x, compoundHash2, x), materialized2);
            RowScopeImpl layoutDirection2 = RowScopeImpl.INSTANCE;
            // Remaps slots into MenuIcon's layout. menuExpanded (bits 4 to 6) and menuEnabled
            // (bits 7 to 9) shift down 3 into bits 1 to 6 (0x7e). onMenu (bits 13 to 15) shifts
            // down 6 into bits 7 to 9 (0x380).
            ComposeFunctions.MenuIcon(menuExpanded, menuEnabled, onMenu, ChoiceDispatcher.testTag(companion, "MenuIcon"), x, dirty >> 6 & 0x380 | dirty >> 3 & 0x7e);
            Modifier padding = PaddingModifiers.paddingWithDefaults(companion, 12.0F, 0.0F, 0.0F, 0.0F, 14);
            // onBack uses bits 16 to 18, so 131072 means changed and the remembered wrapper is
            // rebuilt.
            int backChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object rememberedValue2 = x.rememberedValue();
            if (backChanged != 0 || rememberedValue2 == emptyLabel) {
                rememberedValue2 = new ActionWrapper(onBack, (byte) 26);
                x.updateRememberedValue(rememberedValue2);
            }
            // The click area covers the padded row that holds both the icon and the back text, so
            // tapping either one triggers onBack.
            Modifier iconButton = Clickables.clickable(15, (Function0) rememberedValue2, padding, null, false);
            androidx.compose.ui.layout.MeasurePolicy rememberStateHolder2 = RowPolicies.rowMeasurePolicy(colorScheme, centerVertically, x, 48);
            long contextHash3 = x.getCompositeKeyHashCode();
            int compoundHash3 = (int) (contextHash3 ^ contextHash3 >>> 32);
            CompositionLocalMap currentCompositionKey3 = x.getCurrentCompositionLocalMap();
            Modifier materialized3 = ChoiceDispatcher.materialize(x, iconButton);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            x.startNode();
            if (x.getInserting()) {
                x.createNode(platformValueProvider);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.applyNodeSettings(node, x, rememberStateHolder2, x, currentCompositionKey3);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(node, x, compoundHash3, x), materialized3);
            TextStyle backIconStyle = PosTheme.getTypography(x).getBodyMedium();
            androidx.compose.ui.text.font.FontFamily regularIcons = IconFonts.regular;
            // A single private-use character drawn with IconFonts.regular in the primary colour
            // forms the back icon.
            Text2.text("\uf053", null, PosTheme.getColors(x).primary, 0L, null, null, regularIcons, 0L, null, null, 0L, 0, false, 0, 0, backIconStyle, x, 6, 0, 130938);
            String string = CartLineAccessor.getString(x, R.string.order_module_back);
            TextStyle backTextStyle = PosTheme.getTypography(x).getBodyMedium();
            long backColor = PosTheme.getColors(x).primary;
            Text2.text(string, ChoiceDispatcher.testTag(PaddingModifiers.paddingWithDefaults(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), "BtnBack"), backColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, backTextStyle, x, 0, 0, 131064);
            // The first endNode closes the clickable back row and the second closes the
            // end-aligned row that also holds the menu icon.
            x.endNode();
            x.endNode();
            // This row sits at the top start and holds both the status control and the delete
            // icon.
            Modifier align2 = icons.align(companion, Alignments.TopStart);
            androidx.compose.ui.layout.MeasurePolicy rememberStateHolder3 = RowPolicies.rowMeasurePolicy(colorScheme, Alignments.Top, x, 0);
            long contextHash4 = x.getCompositeKeyHashCode();
            int compoundHash4 = (int) (contextHash4 ^ contextHash4 >>> 32);
            CompositionLocalMap currentCompositionKey4 = x.getCurrentCompositionLocalMap();
            Modifier materialized4 = ChoiceDispatcher.materialize(x, align2);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            x.startNode();
            if (x.getInserting()) {
                x.createNode(platformValueProvider);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.applyNodeSettings(node, x, rememberStateHolder3, x, currentCompositionKey4);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(node, x, compoundHash4, x), materialized4);
            // With no choice the status button and popup are left out, but an empty group keeps
            // the slot shape stable.
            if (choice == null) {
                x.startReplaceableGroup(-984153382);
                x.endReplaceableGroup();
            } else {
                x.startReplaceableGroup(-984153381);
                String statusLabel;
                // Each Choice singleton maps to one string resource, and each lookup gets its own
                // group.
                if (choice.equals(Choice.FirstChoice.INSTANCE)) {
                    x.startReplaceableGroup(-1410569873);
                    statusLabel = CartLineAccessor.getString(x, R.string.order_module_in_progress);
                    x.endReplaceableGroup();
                } else if (choice.equals(Choice.SecondChoice.INSTANCE)) {
                    x.startReplaceableGroup(-1410566576);
                    statusLabel = CartLineAccessor.getString(x, R.string.order_module_order_placed);
                    x.endReplaceableGroup();
                } else {
                    // Any Choice other than the three singletons goes to
                    // Unreachable.unreachable(), and the method then returns.
                    if (!choice.equals(Choice.ThirdChoice.INSTANCE)) {
                        x.startReplaceableGroup(-1410572088);
                        x.endReplaceableGroup();
                        Unreachable.unreachable();
                        return;
                    }
                    x.startReplaceableGroup(-1410563147);
                    statusLabel = CartLineAccessor.getString(x, R.string.order_module_ready_for_pick_up);
                    x.endReplaceableGroup();
                }
                String statusText = StringHelpers.concat(statusLabel, " ...");
                // No change check is needed here: the wrapper only holds the remembered state
                // object, which stays the same for the life of this call site.
                Object rememberedValue3 = x.rememberedValue();
                if (rememberedValue3 == emptyLabel) {
                    rememberedValue3 = new StatusWrapper(statusMenuOpen, (byte) 22);
                    x.updateRememberedValue(rememberedValue3);
                }
                // statusEnabled sits in bits 25 to 27; shifting right 15 lands it in bits 10 to
                // 12, the slot of the fourth argument. 0x30 puts a fixed value in the slot of the
                // remembered click wrapper.
                LazyListUtils.primaryButton(statusText, (Function0) rememberedValue3,
                        ChoiceDispatcher.testTag(PaddingModifiers.paddingWithDefaults(SizeModifiers.height(OrderStatusSelector.withOnPointer(companion, OrderStatusSelector.SECOND_DEFAULT_CONFIG), 44.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11), "OrderStatusButton"),
                        statusEnabled, x, dirty >> 15 & 0x1c00 | 0x30, 0);
                // Reading the state here subscribes this scope, so flipping the flag through a
                // wrapper recomposes the header and shows or hides the selector.
                if ((Boolean) statusMenuOpen.getValue()) {
                    x.startReplaceableGroup(-777300251);
                    Object rememberedValue4 = x.rememberedValue();
                    if (rememberedValue4 == emptyLabel) {
                        rememberedValue4 = new StatusWrapper(statusMenuOpen, (byte) 23);
                        x.updateRememberedValue(rememberedValue4);
                    }
                    // The flags are remapped into statusSelector's slots. statusEnabled moves from
                    // bits 25 to 27 into bits 1 to 3, and choice from bits 22 to 24 into bits 4 to
                    // 6. 0x180 fixes the slot of the remembered wrapper. menuContent moves from
                    // bits 1 to 3 of the second word into bits 10 to 12.
                    OrderStatusSelector.statusSelector(statusEnabled, choice, (Function0) rememberedValue4, menuContent, x, dirty >> 24 & 0xe | 0x180 | dirty >> 18 & 0x70 | dirty1 << 9 & 0x1c00);
                    x.endReplaceableGroup();
                } else {
                    x.startReplaceableGroup(-776962940);
                    x.endReplaceableGroup();
                }
                Unit unit2 = Unit.INSTANCE;
                x.endReplaceableGroup();
            }
            // Only Unpaid shows the delete icon. Paid and null show nothing, and any other
            // PaymentStatus reaches Unreachable.unreachable() before the method returns.
            if (Intrinsics.areEqual(orderContent, PaymentStatus.Paid.INSTANCE)) {
                x.startReplaceableGroup(-1832822611);
                x.endReplaceableGroup();
            } else if (orderContent == null) {
                x.startReplaceableGroup(-1832821683);
                x.endReplaceableGroup();
            } else {
                if (!orderContent.equals(PaymentStatus.Unpaid.INSTANCE)) {
                    x.startReplaceableGroup(-1832824335);
                    x.endReplaceableGroup();
                    Unreachable.unreachable();
                    return;
                }
                x.startReplaceableGroup(-982814677);
                androidx.compose.ui.text.font.FontFamily solidIcons = IconFonts.solid;
                TextStyle deleteStyle = PosTheme.getTypography(x).getTitleMedium();
                long deleteColor = PosTheme.getColors(x).primary;
                Modifier align3 = layoutDirection2.align(PaddingModifiers.paddingWithDefaults(companion, 0.0F, 0.0F, 18.0F, 0.0F, 11), centerVertically);
                // onDelete uses bits 19 to 21, so 1048576 there marks it changed.
                int deleteChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object rememberedValue5 = x.rememberedValue();
                if (deleteChanged != 0 || rememberedValue5 == emptyLabel) {
                    rememberedValue5 = new ActionWrapper(onDelete, (byte) 27);
                    x.updateRememberedValue(rememberedValue5);
                }
                // The icon is clickable only while deleteEnabled is true, and it is drawn with the
                // solid icon font at title size.
                Text2.text("\uf2ed", ChoiceDispatcher.testTag(Clickables.clickable(14, (Function0) rememberedValue5, align3, null, deleteEnabled), "BtnDelete"), deleteColor, 0L, null, null, solidIcons, 0L, null, null, 0L, 0, false, 0, 0, deleteStyle, x, 6, 0, 130936);
                x.endReplaceableGroup();
            }
            x.endNode();
            // This row is aligned to the centre start, and its two weighted spacers centre the
            // icon and text horizontally.
            Modifier align4 = icons.align(companion, Alignments.CenterStart);
            androidx.compose.ui.layout.MeasurePolicy rememberStateHolder4 = RowPolicies.rowMeasurePolicy(colorScheme, centerVertically, x, 48);
            long contextHash5 = x.getCompositeKeyHashCode();
            int compoundHash5 = (int) (contextHash5 ^ contextHash5 >>> 32);
            CompositionLocalMap currentCompositionKey5 = x.getCurrentCompositionLocalMap();
            Modifier materialized5 = ChoiceDispatcher.materialize(x, align4);
            if (applier == null) {
                OrderComposablesKt.throwInvalidApplier();
                throw null;
            }
            x.startNode();
            if (x.getInserting()) {
                x.createNode(platformValueProvider);
            } else {
                x.useNode();
            }
            ComposeUtilsKt.applyNodeSettings(node, x, rememberStateHolder4, x, currentCompositionKey5);
            NodeUpdater.setModifier(x, NodeUpdater.setCompositeKeyHash(node, x, compoundHash5, x), materialized5);
            CommonUtilsKt.emitNode(x, layoutDirection2.weight(companion, 1.0F, true));
            TextStyle receiptIconStyle = PosTheme.getTypography(x).getTitleMedium();
            Text2.text("\uf15b", null, PosTheme.getColors(x).onPrimary, 0L, null, null, regularIcons, 0L, null, null, 0L, 0, false, 0, 0, receiptIconStyle, x, 6, 0, 130938);
            // Joins the order string resource, a single space and receiptNumber; a changed
            // receiptNumber was detected with changedInstance above.
            String concatThree = CommonUtils2.concatThree(CartLineAccessor.getString(x, R.string.order_module_order), " ", receiptNumber);
            TextStyle receiptTextStyle = PosTheme.getTypography(x).getTitleMedium();
            long receiptColor = PosTheme.getColors(x).onPrimary;
            Text2.text(concatThree, ChoiceDispatcher.testTag(PaddingModifiers.paddingWithDefaults(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), "ReceiptNumber"), receiptColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, receiptTextStyle, x, 0, 0, 131064);
            CommonUtilsKt.emitNode(x, layoutDirection2.weight(companion, 1.0F, true));
            // Closes the receipt row and then the outer box, which makes five node starts matched
            // by five node ends.
            x.endNode();
            x.endNode();
        } else {
            x.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = x.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures every argument and both change words so the runtime can run the header
            // again on its own.
            endRestartGroup.updateScope(new ScreenContentLambda2(orderContent, menuExpanded, menuEnabled, deleteEnabled, onMenu, onBack, onDelete, choice, statusEnabled, receiptNumber, menuContent, changed, changed1));
        }
    }

    /**
     * Renders nothing itself. It compares its twenty arguments across two change words and, unless
     * everything is unchanged, hands them all to OrderDetailPageContent inside AppTheme.wrap.
     */
    public static final void OrderDetailsContent(Uuid orderId, boolean expanded, boolean menuEnabled, Function0 onMenu,
            Function0 onBack, Function2 menuContent, Function0 onRegularPrint, Function0 onDeliveryMode,
            Function0 onPackingMode, Function0 onLabelPrinting, Function0 onConfirmAndTender, Function0 onComplete,
            Function0 onEdit, boolean paid, boolean processing, Order2 orderData, boolean loading, Function1 onPaymentStatusUpdate,
            Function1 onItemStatusUpdate, boolean editable, Composer composer, int changed, int changed1) {
        ComposerImpl x = (ComposerImpl) composer;
        x.startRestartGroup(-673339690);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (x.changed(orderId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= x.changed(expanded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= x.changed(menuEnabled) ? 256 : 128;
        }
        int flag2048 = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= x.changed(onMenu) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= x.changed(onBack) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            // The bit 0x40000 in the caller's word picks the comparison: clear uses
            // changedInstance (reference identity), set uses changed (equality).
            dirty |= ((changed & 0x40000) == 0 ? x.changedInstance(menuContent) : x.changed(menuContent)) ? 131072 : 65536;
        }
        int flag1048576 = 1048576;
        if ((changed & 0x180000) == 0) {
            dirty |= x.changed(onRegularPrint) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= x.changed(onDeliveryMode) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= x.changed(onPackingMode) ? 67108864 : 33554432;
        }
        int flag268435456 = 268435456;
        if ((changed & 0x30000000) == 0) {
            dirty |= x.changed(onLabelPrinting) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (x.changed(onConfirmAndTender) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= x.changed(onComplete) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= x.changed(onEdit) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            // Written inverted: an unchanged paid flag gives 1024 and a changed one gives 2048,
            // the same as the other slots.
            dirty1 |= !x.changed(paid) ? 1024 : flag2048;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= x.changed(processing) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= x.changed(orderData) ? 131072 : flag65536;
        }
        if ((changed1 & 0x180000) == 0) {
            // Same inverted form as for paid: 524288 when loading is unchanged, 1048576 when it
            // changed.
            dirty1 |= !x.changed(loading) ? 524288 : flag1048576;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= x.changed(onPaymentStatusUpdate) ? 8388608 : flag4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= x.changed(onItemStatusUpdate) ? 67108864 : flag33554432;
        }
        // editable is the tenth slot of the second word, bits 28 to 30.
        int dirty1All = (changed1 & 0x30000000) == 0 ? dirty1 | (x.changed(editable) ? 536870912 : flag268435456) : dirty1;
        // Both words hold ten slots, so both use the same 0x12492493 mask against 306783378. Any
        // changed slot, or bit 0 in the first word, runs the body.
        if (x.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1All & 0x12492493) != 306783378, dirty & 1)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // The page lambda is made by AmountDistributor.composableLambda with a fixed key, and
            // AppTheme.wrap receives it with flag 6.
            AppTheme.wrap(AmountDistributor.composableLambda(1698471197,
                    new OrderDetailPageContent(orderData, loading, orderId, menuContent, onBack, expanded, menuEnabled, paid, onMenu, onEdit,
                    onItemStatusUpdate, onRegularPrint, onDeliveryMode, onPackingMode, onConfirmAndTender, onLabelPrinting, onComplete,
                    processing, onPaymentStatusUpdate, editable), x), x, 6);
        } else {
            x.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = x.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object keeps all twenty arguments and both change words so the page can
            // be run again on its own.
            endRestartGroup.updateScope(new ScreenContentLambda(orderId, expanded, menuEnabled, onMenu, onBack, menuContent, onRegularPrint, onDeliveryMode, onPackingMode, onLabelPrinting, onConfirmAndTender, onComplete, onEdit, paid, processing, orderData, loading, onPaymentStatusUpdate, onItemStatusUpdate, editable, changed, changed1));
        }
    }

    /**
     * Maps a byte code to a number from 7 to 15 and returns 0 for any code not listed.
     */
    public static int mapCodeToValue(byte value) {
        // The int is masked with 0xBF before the cast, which clears bit 0x40, so 0x21 and 0x61
        // both return 8 and 0x0F and 0x4F both return 7. A negative byte such as (byte) 0xA1 keeps
        // its top bit, misses every case and returns 0.
        switch ((byte) (value & 0xBF)) {
            case 0x0F:
                return 7;
            case 0x21:
                return 8;
            case 0x23:
                return 9;
            case 0x25:
                return 10;
            case 0x27:
                return 11;
            case 0x29:
                return 12;
            case 0x2B:
                return 13;
            case 0x2D:
                return 14;
            case 0x2F:
                return 15;
            default:
                return 0;
        }
    }

    /**
     * Reads the number after an "l" in a semicolon-separated string. lineNumber is the fallback
     * used for a bare "l" or an out-of-range value, and -1 means not found or not numeric. A null
     * value throws on split.
     */
    public static int parseLineNumber(int lineNumber, String value) {
        int result = -1;
        // Every part is examined and none breaks the loop, so the last part starting with
        // lowercase "l" decides the result; for example "a;l12;l40" returns 40.
        for (String part : value.split(";")) {
            if (part.startsWith("l")) {
                String lineStr = part.substring(1);
                if (!lineStr.isEmpty()) {
                    try {
                        if (lineStr.matches("^[0-9]+$")) {
                            result = Integer.parseInt(lineStr);
                            // The regex allows no sign, so only the upper bound can trip here:
                            // "l300001" falls back to lineNumber, while "l300000" returns 300000.
                            if (result < 0 || result > 300000) result = lineNumber;
                        } else {
                            // Any non-digit after the "l", as in "l4a", gives -1 for this part.
                            result = -1;
                        }
                    } catch (NumberFormatException e) {
                        result = -1;
                    }
                } else {
                    // A bare "l" with nothing after it takes the caller's lineNumber.
                    result = lineNumber;
                }
            }
        }
        return result;
    }

    /**
     * Adds an offset chosen by the top two bits of the first header byte; an empty header throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int offsetByHeader(int offset, byte[] header) {
        // The 0xFF mask makes the byte unsigned before the shift, so only 0 to 3 can result; for
        // example 0x45 gives 1 and adds 10000, and 0xC0 gives 3 and leaves offset unchanged.
        switch ((header[0] & 0xFF) >> 6) {
            case 0: return offset + 20000;
            case 1: return offset + 10000;
            case 2: return offset + 5000;
            default: return offset;
        }
    }

    /**
     * Returns 1 only when the bytes contain the consecutive run 27, 29, 3, then 0 or 1, then 0, 0,
     * 1. Any other input returns 0, including an empty array.
     */
    public static int parseStatusCode(byte[] value) {
        int state = 0;
        for (int i = 0; i < value.length; i++) {
            // Before a run starts, bytes with the low bit clear are skipped without being checked.
            // Once state is above 0 every byte is examined. For example {2, 27, 29, 3, 0, 0, 0, 1}
            // skips the 2 and returns 1.
            if (state != 0 || (value[i] & 1) != 0) {
                byte currentByte = value[i];
                if (currentByte == 27 && state == 0) {
                    state = 1;
                } else if (currentByte == 29 && 1 == state) {
                    state = 2;
                } else if (currentByte == 3 && 2 == state) {
                    state = 3;
                } else if ((currentByte == 0 || currentByte == 1) && 3 == state) {
                    state = 4;
                } else if (currentByte == 0 && 4 == state) {
                    state = 5;
                } else if (currentByte == 0 && 5 == state) {
                    state = 6;
                } else if (currentByte == 1 && 6 == state) {
                    // The final 1 after two zeros completes the run, so the scan stops at the
                    // first match.
                    return 1;
                } else if (state != 0) {
                    // A byte that breaks a run resets the state but is not checked again as a new
                    // start, so the scan goes on with the next byte.
                    state = 0;
                } else {
                    // An odd byte other than 27 seen while no run is open ends the scan with 0,
                    // even if a full run comes later.
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Splits at the first case-sensitive "Ver" into ModelName (the text before it) and
     * FirmwareVersion (the text after the three letters), with no trimming. For example "ABC
     * Ver1.2" gives "ABC " and "1.2".
     */
    public static HashMap parseModelAndVersion(String value) {
        HashMap result = new HashMap<>();
        String version;
        if (value.indexOf("Ver") != -1) {
            int verIndex = value.indexOf("Ver");
            result.put("ModelName", value.substring(0, verIndex));
            version = value.substring(verIndex + 3);
        } else {
            // Without "Ver" the whole string is the model name and the version is empty; a null
            // value throws on indexOf.
            result.put("ModelName", value);
            version = "";
        }
        result.put("FirmwareVersion", version);
        return result;
    }

    /**
     * Returns the bytes between the first prefix and the first postfix that follows it, or null
     * when either is missing.
     */
    public static byte[] extractBetween(byte[] target, byte[] prefix, byte[] postfix) {
        int startIndex = -1;
        int endIndex = -1;
        byte[] temp = new byte[prefix.length];
        byte[] temp2 = new byte[postfix.length];
        // Slides a prefix-sized window over target and keeps the first index where it matches byte
        // for byte.
        for (int i = 0; i < target.length - prefix.length + 1; i++) {
            System.arraycopy(target, i, temp, 0, prefix.length);
            if (Arrays.equals(temp, prefix)) {
                startIndex = i;
                break;
            }
        }
        // The postfix search starts right after the prefix, so a postfix overlapping the prefix is
        // not matched.
        for (int i = startIndex + prefix.length; i < target.length - postfix.length + 1; i++) {
            System.arraycopy(target, i, temp2, 0, postfix.length);
            if (Arrays.equals(temp2, postfix)) {
                endIndex = i;
                break;
            }
        }
        // Example: target {1,2,9,8,7,3,4} with prefix {1,2} and postfix {3,4} gives startIndex 0
        // and endIndex 5, so length is 5 and the result is {9,8,7}. If the postfix directly
        // follows the prefix, an empty array is returned.
        if (startIndex >= 0 && endIndex >= 0) {
            int length = endIndex - startIndex;
            byte[] result = new byte[length - prefix.length];
            System.arraycopy(target, startIndex + prefix.length, result, 0, length - prefix.length);
            return result;
        }
        return null;
    }

    /**
     * Builds a new entry of the same subtype with newParams as its payload. The other fields of
     * that type are carried over from item. An unlisted subtype goes to Unreachable.unreachable(),
     * and null is returned after it.
     */
    public static final PaymentResult copyWithParams(PaymentResult item, ExcessPayment newParams) {
        if (item instanceof BlankEntry) {
            return new BlankEntry(((BlankEntry) item).index, newParams);
        } else if (item instanceof HeaderEntry) {
            HeaderEntry domainModel = (HeaderEntry) item;
            return new HeaderEntry(domainModel.index, domainModel.uuid, newParams);
        } else if (item instanceof ItemName) {
            // The copy helpers get null or zero for fields left unchanged, together with a
            // per-type mask; only newParams is given a real new value.
            return ItemName.copy$default((ItemName) item, null, 0L, newParams, 7);
        } else if (item instanceof FooterEntry) {
            return FooterEntry.copy$default((FooterEntry) item, null, null, newParams, 7);
        } else if (item instanceof DividerEntry) {
            return new DividerEntry(((DividerEntry) item).index, newParams);
        } else if (item instanceof OnlinePayment) {
            // OnlinePayment also carries its method description and last four digits into the
            // copy.
            return new OnlinePayment(((OnlinePayment) item).index, newParams, ((OnlinePayment) item).paymentMethodDescription, ((OnlinePayment) item).last4Digits);
        } else if (item instanceof LineBreakEntry) {
            return new LineBreakEntry(((LineBreakEntry) item).index, newParams);
        } else if (item instanceof ItemDescription) {
            return ItemDescription.copy$default((ItemDescription) item, null, null, null, newParams, null, 111);
        } else if (item instanceof AdyenOnlinePayment) {
            return AdyenOnlinePayment.copyWith((AdyenOnlinePayment) item, null, null, null, newParams, 47);
        } else if (item instanceof ItemReferenceCode) {
            return ItemReferenceCode.copy$default((ItemReferenceCode) item, null, null, null, newParams, 15);
        } else if (item instanceof SpacerEntry) {
            return SpacerEntry.copy$default((SpacerEntry) item, null, newParams, 3);
        } else if (item instanceof UnknownPaymentMethod) {
            // This type keeps its mappedPaymentMethodId, the same value getIndex returns for it.
            return new UnknownPaymentMethod(((UnknownPaymentMethod) item).mappedPaymentMethodId, newParams);
        } else if (item instanceof ItemNote) {
            return ItemNote.copy$default((ItemNote) item, null, null, null, newParams, 15);
        } else if (item instanceof ItemAttribute) {
            return ItemAttribute.copy$default((ItemAttribute) item, null, null, null, newParams, 15);
        } else {
            Unreachable.unreachable();
            return null;
        }
    }

    /**
     * Plain primitive equality; isSameLong below gives the same result for every input.
     */
    public static final boolean areLongsEqual(long j, long j2) {
        return j == j2;
    }

    public static final boolean isSameLong(long j, long j2) {
        return j == j2;
    }

    /**
     * Reads the amount of a change-due or cash-back value. NoneType counts as zero from the bignum
     * library, and any other type goes to Unreachable.unreachable(). A null argument fails the two
     * instanceof checks and then throws on equals.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal toDecimal(Object paymentProvider) {
        if (paymentProvider instanceof ChangeDueType) {
            return ((ChangeDueType) paymentProvider).amount.value;
        }
        if (paymentProvider instanceof CashBack) {
            return ((CashBack) paymentProvider).amount.value;
        }
        // Equality with the NoneType singleton, not a type check, selects the zero amount.
        if (paymentProvider.equals(NoneType.INSTANCE)) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            return com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        }
        Unreachable.unreachable();
        return null;
    }

    /**
     * Reads the position field of each PaymentResult subtype; an unlisted subtype goes to
     * Unreachable.unreachable(), and 0 is returned after it.
     */
    public static final int getIndex(PaymentResult d) {
        if (d instanceof BlankEntry) {
            return ((BlankEntry) d).index;
        }
        if (d instanceof HeaderEntry) {
            return ((HeaderEntry) d).index;
        }
        if (d instanceof ItemName) {
            return ((ItemName) d).index;
        }
        if (d instanceof ItemDescription) {
            return ((ItemDescription) d).index;
        }
        if (d instanceof AdyenOnlinePayment) {
            return ((AdyenOnlinePayment) d).index;
        }
        if (d instanceof ItemReferenceCode) {
            return ((ItemReferenceCode) d).index;
        }
        if (d instanceof FooterEntry) {
            return ((FooterEntry) d).index;
        }
        if (d instanceof DividerEntry) {
            return ((DividerEntry) d).index;
        }
        if (d instanceof OnlinePayment) {
            return ((OnlinePayment) d).index;
        }
        if (d instanceof LineBreakEntry) {
            return ((LineBreakEntry) d).index;
        }
        if (d instanceof SpacerEntry) {
            return ((SpacerEntry) d).index;
        }
        // UnknownPaymentMethod has no index field, so its mappedPaymentMethodId is returned in its
        // place.
        if (d instanceof UnknownPaymentMethod) {
            return ((UnknownPaymentMethod) d).mappedPaymentMethodId;
        }
        if (d instanceof ItemNote) {
            return ((ItemNote) d).index;
        }
        if (d instanceof ItemAttribute) {
            return ((ItemAttribute) d).index;
        }
        Unreachable.unreachable();
        return 0;
    }

    /** The payment's details (its payload), under the name the sale payment mapper reads them by (CovaSalesPayments). */
    public static final ExcessPayment details(PaymentResult payment) {
        // Delegates to getPayload, so unlisted subtypes take the same Unreachable.unreachable()
        // path.
        return getPayload(payment);
    }

    /** The payment's index in the sale, under the sale payment mapper's name. */
    public static final int sequenceNumber(PaymentResult payment) {
        // Delegates to getIndex, so an UnknownPaymentMethod yields its mappedPaymentMethodId here.
        return getIndex(payment);
    }

    /**
     * Returns the ExcessPayment of each subtype. Most subtypes keep it in settings, while
     * OnlinePayment and UnknownPaymentMethod keep it in paymentDetails.
     */
    public static final ExcessPayment getPayload(PaymentResult d) {
        if (d instanceof BlankEntry) {
            return ((BlankEntry) d).settings;
        }
        if (d instanceof HeaderEntry) {
            return ((HeaderEntry) d).settings;
        }
        if (d instanceof ItemName) {
            return ((ItemName) d).settings;
        }
        if (d instanceof ItemDescription) {
            return ((ItemDescription) d).settings;
        }
        if (d instanceof AdyenOnlinePayment) {
            return ((AdyenOnlinePayment) d).settings;
        }
        if (d instanceof ItemReferenceCode) {
            return ((ItemReferenceCode) d).settings;
        }
        if (d instanceof FooterEntry) {
            return ((FooterEntry) d).settings;
        }
        if (d instanceof DividerEntry) {
            return ((DividerEntry) d).settings;
        }
        if (d instanceof OnlinePayment) {
            return ((OnlinePayment) d).paymentDetails;
        }
        if (d instanceof LineBreakEntry) {
            return ((LineBreakEntry) d).settings;
        }
        if (d instanceof SpacerEntry) {
            return ((SpacerEntry) d).settings;
        }
        if (d instanceof UnknownPaymentMethod) {
            return ((UnknownPaymentMethod) d).paymentDetails;
        }
        if (d instanceof ItemNote) {
            return ((ItemNote) d).settings;
        }
        if (d instanceof ItemAttribute) {
            return ((ItemAttribute) d).settings;
        }
        Unreachable.unreachable();
        return null;
    }

    /**
     * Starting the search at -1 lets a span that begins at offset 0 count as a transition. The
     * result is true when any start or end of the given span type lies before the end of the text.
     * Empty text always gives false, since the limit is 0.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class c1) {
        return spanned.nextSpanTransition(-1, spanned.length(), c1) != spanned.length();
    }

    /**
     * Compares keyCode with the high 32 bits of the packed value that LazyListUtils.keyEventFlags
     * returns for the event; the low 32 bits are dropped by the shift.
     */
    public static final boolean matchesKeyCode(int keyCode, KeyEvent keyEvent) {
        return ((int) (LazyListUtils.keyEventFlags(keyEvent) >> 32)) == keyCode;
    }
}

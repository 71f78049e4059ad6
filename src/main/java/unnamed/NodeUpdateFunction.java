package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.view.View;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;

import com.dorlelia.pos.checkout.payment.ACHPaymentDialogViewKt;
import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.AlpineIqCartViewKt;

import kotlin.coroutines.CombinedContext;

/**
 * Two-argument function whose behaviour is picked by kind. Each case casts p1 and p2 to the types
 * it expects, so pairing a kind with the wrong arguments throws ClassCastException.
 */
public final class NodeUpdateFunction implements r74 {
    public final byte kind;

    /**
     * The int argument is ignored; only the byte selects the behaviour.
     */
    public NodeUpdateFunction(int i, byte b) {
        this(b);
    }

    public NodeUpdateFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        Object obj = null;
        int i = 0;
        switch (b) {
            case 0:
                Composer composer = (Composer) p1;
                ACHPaymentDialogViewKt.PaymentDialogPreview(composer, ek7.D(1));
                break;
            case 1:
                Composer composer2 = (Composer) p1;
                ACHPaymentDialogViewKt.PaymentDialogLoadingPreview(composer2, ek7.D(1));
                break;
            case 2:
                Composer composer3 = (Composer) p1;
                ACHPaymentDialogViewKt.PaymentDialogErrorPreview(composer3, ek7.D(1));
                break;
            case 3:
                Composer composer4 = (Composer) p1;
                ACHPaymentDialogViewKt.PaymentDialogSuccessPreview(composer4, ek7.D(1));
                break;
            case 4:
                BatchTrackedEachLine batchTrackedEachLine = (BatchTrackedEachLine) p1;
                BatchTrackedEachLine batchTrackedEachLine2 = (BatchTrackedEachLine) p2;
                // These calls throw NullPointerException on a null line before any field is read.
                batchTrackedEachLine.getClass();
                batchTrackedEachLine2.getClass();
                // A discount is merged only when both lines carry one. If only one line has a
                // discount, obj stays null and the merged line has none.
                ManualDiscount manualDiscount = batchTrackedEachLine.manualDiscount;
                if (manualDiscount == null || batchTrackedEachLine2.manualDiscount == null) {
                    manualDiscount = null;
                }
                if (manualDiscount != null) {
                    obj = SharedUtils.merge(batchTrackedEachLine.manualDiscount, batchTrackedEachLine2.manualDiscount);
                }
                // Quantities are summed and the other fields come from the first line. The mask
                // 475 says which arguments take their defaults, so it must change whenever the
                // argument list changes.
                return BatchTrackedEachLine.copy$default(batchTrackedEachLine, null, null, batchTrackedEachLine.quantity.plus(batchTrackedEachLine2.quantity), null, null, (ManualDiscount) obj, null, null, (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(batchTrackedEachLine.retailIdCodes, batchTrackedEachLine2.retailIdCodes), 475);
            case 5:
                BatchTrackedGram2 batchTrackedGram2 = (BatchTrackedGram2) p1;
                BatchTrackedGram2 batchTrackedGram22 = (BatchTrackedGram2) p2;
                batchTrackedGram2.getClass();
                batchTrackedGram22.getClass();
                ManualDiscount manualDiscount22 = batchTrackedGram2.manualDiscount;
                if (manualDiscount22 == null || batchTrackedGram22.manualDiscount == null) {
                    manualDiscount22 = null;
                }
                if (manualDiscount22 != null) {
                    obj = SharedUtils.merge(batchTrackedGram2.manualDiscount, batchTrackedGram22.manualDiscount);
                }
                // Gram quantities are summed on the wrapped values with add, and the sum goes into
                // a new DecimalWrapper.
                return BatchTrackedGram2.copy$default(batchTrackedGram2, null, null, new DecimalWrapper(batchTrackedGram2.quantity.value.add(batchTrackedGram22.quantity.value)), null, null, (ManualDiscount) obj, null, null, (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(batchTrackedGram2.retailIdCodes, batchTrackedGram22.retailIdCodes), 475);
            case 6:
                IntegratedGiftCard integratedGiftCard = (IntegratedGiftCard) p1;
                IntegratedGiftCard integratedGiftCard2 = (IntegratedGiftCard) p2;
                integratedGiftCard.getClass();
                integratedGiftCard2.getClass();
                ManualDiscount manualDiscount23 = integratedGiftCard.manualDiscount;
                if (manualDiscount23 == null || integratedGiftCard2.manualDiscount == null) {
                    manualDiscount23 = null;
                }
                if (manualDiscount23 != null) {
                    obj = SharedUtils.merge(integratedGiftCard.manualDiscount, integratedGiftCard2.manualDiscount);
                }
                // This type's copy takes fewer arguments, so it uses its own mask, 219.
                return IntegratedGiftCard.copy$default(integratedGiftCard, null, null, integratedGiftCard.quantity.plus(integratedGiftCard2.quantity), null, null, (ManualDiscount) obj, null, 219);
            case 7:
                NonStockEachLineItem lineItemKindD = (NonStockEachLineItem) p1;
                NonStockEachLineItem lineItemKindD2 = (NonStockEachLineItem) p2;
                lineItemKindD.getClass();
                lineItemKindD2.getClass();
                ManualDiscount manualDiscount24 = lineItemKindD.manualDiscount;
                if (manualDiscount24 == null || lineItemKindD2.manualDiscount == null) {
                    manualDiscount24 = null;
                }
                if (manualDiscount24 != null) {
                    obj = SharedUtils.merge(lineItemKindD.manualDiscount, lineItemKindD2.manualDiscount);
                }
                // The quantity goes in the last argument here, and mask 47 matches this argument
                // order.
                return NonStockEachLineItem.copy$default(lineItemKindD, null, null, null, null, (ManualDiscount) obj, null, lineItemKindD.quantity.plus(lineItemKindD2.quantity), 47);
            case 8:
                NonStockGramLineItem lineItemKindE = (NonStockGramLineItem) p1;
                NonStockGramLineItem lineItemKindE2 = (NonStockGramLineItem) p2;
                lineItemKindE.getClass();
                lineItemKindE2.getClass();
                ManualDiscount manualDiscount25 = lineItemKindE.manualDiscount;
                if (manualDiscount25 == null || lineItemKindE2.manualDiscount == null) {
                    manualDiscount25 = null;
                }
                if (manualDiscount25 != null) {
                    obj = SharedUtils.merge(lineItemKindE.manualDiscount, lineItemKindE2.manualDiscount);
                }
                return NonStockGramLineItem.copy$default(lineItemKindE, null, null, null, null, (ManualDiscount) obj, null, new DecimalWrapper(lineItemKindE.quantity.value.add(lineItemKindE2.quantity.value)), 47);
            case 9:
                RegularEachLineItem lineItemKindF = (RegularEachLineItem) p1;
                RegularEachLineItem lineItemKindF2 = (RegularEachLineItem) p2;
                lineItemKindF.getClass();
                lineItemKindF2.getClass();
                ManualDiscount manualDiscount26 = lineItemKindF.manualDiscount;
                if (manualDiscount26 == null || lineItemKindF2.manualDiscount == null) {
                    manualDiscount26 = null;
                }
                if (manualDiscount26 != null) {
                    obj = SharedUtils.merge(lineItemKindF.manualDiscount, lineItemKindF2.manualDiscount);
                }
                return RegularEachLineItem.copy$default(lineItemKindF, null, null, lineItemKindF.quantity.plus(lineItemKindF2.quantity), null, null, (ManualDiscount) obj, null, 91);
            case 10:
                RegularGram regularGram = (RegularGram) p1;
                RegularGram regularGram2 = (RegularGram) p2;
                regularGram.getClass();
                regularGram2.getClass();
                ManualDiscount manualDiscount27 = regularGram.manualDiscount;
                if (manualDiscount27 == null || regularGram2.manualDiscount == null) {
                    manualDiscount27 = null;
                }
                if (manualDiscount27 != null) {
                    obj = SharedUtils.merge(regularGram.manualDiscount, regularGram2.manualDiscount);
                }
                return RegularGram.copy$default(regularGram, null, null, null, null, (ManualDiscount) obj, null, new DecimalWrapper(regularGram.quantity.value.add(regularGram2.quantity.value)), 47);
            case 11:
                Composer composer5 = (Composer) p1;
                AlpineIqCartViewKt.LoadingCardPreview(composer5, ek7.D(1));
                break;
            case 12:
                LayoutNode layoutNode = (LayoutNode) p1;
                zt2 density = (zt2) p2;
                // Cases 12 to 21 push one value onto the View that m51.N returns for the node.
                m51.N(layoutNode).setDensity(density);
                break;
            case 13:
                LayoutNode layoutNode2 = (LayoutNode) p1;
                p46 lifecycleOwner = (p46) p2;
                m51.N(layoutNode2).setLifecycleOwner(lifecycleOwner);
                break;
            case 14:
                LayoutNode layoutNode3 = (LayoutNode) p1;
                zk9 savedStateRegistryOwner = (zk9) p2;
                m51.N(layoutNode3).setSavedStateRegistryOwner(savedStateRegistryOwner);
                break;
            case 15:
                LayoutNode layoutNode10 = (LayoutNode) p1;
                LayoutDirection layoutDirection = (LayoutDirection) p2;
                View view = m51.N(layoutNode10);
                // The ints match View.LAYOUT_DIRECTION_RTL (1) and LAYOUT_DIRECTION_LTR (0). Any
                // other value goes to np4.o(), and obj is returned as null rather than ypb.a.
                switch (layoutDirection) {
                    case Rtl:
                        i = 1;
                        // falls through: RTL uses direction 1, LTR uses 0
                    case Ltr:
                        view.setLayoutDirection(i);
                        obj = ypb.a;
                        break;
                    default:
                        np4.o();
                        break;
                }
                return obj;
            case 16:
                LayoutNode layoutNode4 = (LayoutNode) p1;
                g74 function1 = (g74) p2;
                m51.N(layoutNode4).setResetBlock(function1);
                break;
            case 17:
                LayoutNode layoutNode5 = (LayoutNode) p1;
                g74 function12 = (g74) p2;
                // Kinds 17 and 19 both set the update block, and kinds 18 and 20 both set the
                // release block. Editing one case does not change its twin.
                m51.N(layoutNode5).setUpdateBlock(function12);
                break;
            case 18:
                LayoutNode layoutNode6 = (LayoutNode) p1;
                g74 function13 = (g74) p2;
                m51.N(layoutNode6).setReleaseBlock(function13);
                break;
            case 19:
                LayoutNode layoutNode7 = (LayoutNode) p1;
                g74 function14 = (g74) p2;
                m51.N(layoutNode7).setUpdateBlock(function14);
                break;
            case 20:
                LayoutNode layoutNode8 = (LayoutNode) p1;
                g74 function15 = (g74) p2;
                m51.N(layoutNode8).setReleaseBlock(function15);
                break;
            case 21:
                LayoutNode layoutNode9 = (LayoutNode) p1;
                Modifier modifier = (Modifier) p2;
                m51.N(layoutNode9).setModifier(modifier);
                break;
            case 22:
                Composer composer6 = (Composer) p1;
                CheckoutCartContentV2ViewKt.PaymentsHeaderPreview(composer6, ek7.D(1));
                break;
            case 23:
                // The result is returned directly, not ypb.a.
                return CombinedContext.b((String) p1, (t42) p2);
            case 24:
                StringBuilder sb = (StringBuilder) p1;
                mw6 element = (mw6) p2;
                // A buffer of length 0 or 1 gets no separator, so a single opening character
                // counts as empty. For example, "[" plus a gives "[a", and then b gives "[a, b".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                return sb.append(element);
            case 25:
                ComposerImpl composer7 = (ComposerImpl) p1;
                int changed7 = ((Number) p2).intValue();
                RefreshIconSingletons refreshIconSingletons = RefreshIconSingletons.INSTANCE;
                // The icon is drawn only when W returns true for the low bits of changed;
                // otherwise Z() runs instead.
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    boolean colorKey7 = ComposerKt.isTraceInProgress();
                    j35.a_4.getClass();
                    k65 refreshIcon = s09.a();
                    rm6.a.getClass();
                    g35.a(refreshIcon, "Refresh", null, rm6.a(composer7).a, composer7, 48, 4);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            case 26:
                ComposerImpl composer8 = (ComposerImpl) p1;
                int changed8 = ((Number) p2).intValue();
                CloseIconSingletons closeIconSingletons = CloseIconSingletons.INSTANCE;
                if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    boolean colorKey9 = ComposerKt.isTraceInProgress();
                    j35.a_4.getClass();
                    k65 closeIcon = si1.a();
                    rm6.a.getClass();
                    g35.a(closeIcon, "close", null, rm6.a(composer8).b, composer8, 48, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            case 27:
                ComposerImpl composer9 = (ComposerImpl) p1;
                int changed9 = ((Number) p2).intValue();
                DialogCloseSingletons dialogCloseSingletons = DialogCloseSingletons.INSTANCE;
                if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    boolean colorKey11 = ComposerKt.isTraceInProgress();
                    j35.a_4.getClass();
                    k65 closeIcon2 = si1.a();
                    rm6.a.getClass();
                    g35.a(closeIcon2, "close", null, rm6.a(composer9).b, composer9, 48, 4);
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            case 28:
                ComposerImpl composer10 = (ComposerImpl) p1;
                int changed10 = ((Number) p2).intValue();
                DialogCloseSingletons dialogCloseSingletons2 = DialogCloseSingletons.INSTANCE;
                if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    boolean colorKey13 = ComposerKt.isTraceInProgress();
                    j35.a_4.getClass();
                    k65 closeIcon3 = si1.a();
                    rm6.a.getClass();
                    g35.a(closeIcon3, "close", null, rm6.a(composer10).b, composer10, 48, 4);
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            // Every kind outside 0 to 28 lands here and draws nothing.
            default:
                ComposerImpl composer11 = (ComposerImpl) p1;
                int changed11 = ((Number) p2).intValue();
                EmptySlotSingletons emptySlotSingletons = EmptySlotSingletons.INSTANCE;
                if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    boolean colorKey15 = ComposerKt.isTraceInProgress();
                } else {
                    composer11.skipToGroupEnd();
                }
                break;
        }
        // Cases with no result of their own return ypb.a.
        return ypb.a;
    }
}

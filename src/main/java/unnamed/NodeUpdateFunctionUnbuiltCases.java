// Unbuilt cases moved whole and unchanged out of NodeUpdateFunction. No line of the tree constructs NodeUpdateFunction
// with these kinds (grep "NodeUpdateFunction(": only CheckoutCartContentV2ViewKt.PaymentsHeader, kind 22; ACHPaymentDialogViewKt
// imports AchComposableRestart under this name). Kinds 0-3 and 11 restart preview composables that exist nowhere (PaymentDialogPreview,
// PaymentDialogLoadingPreview, PaymentDialogErrorPreview, PaymentDialogSuccessPreview, AlpineIqCartViewKt.LoadingCardPreview); 4-10
// merge two lines through SharedUtils.merge and quantity.plus, which exist nowhere (the cart's line merge is LineItemMerger.merge);
// 25-28 and the default draw icons through RefreshIconSingletons/CloseIconSingletons/DialogCloseSingletons/EmptySlotSingletons, which
// exist nowhere. This file stays out of the build.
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

/** The moved cases, as they stood in NodeUpdateFunction's switch. */
final class NodeUpdateFunctionUnbuiltCases {
    /**
     * p1 and p2 carry each kind's inputs, and obj is the starting value of the merged discount.
     * Kinds 4 to 10 return a new merged line. The composable kinds and the default return null
     * after drawing or skipping. The merge kinds rely on obj arriving null, since it is
     * overwritten only when both lines carry a discount.
     */
    static Object invoke(byte b, Object p1, Object p2, Object obj, int i) {
        // Kinds 0 to 3 and 11 read only a Composer from p1. Kinds 4 to 10 read two lines of one
        // type from p1 and p2. Kinds 25 to 28 and the default read a ComposerImpl from p1 and the
        // changed flags, as a Number, from p2.
        switch (kind) {
// from NodeUpdateFunction (line 43)
            case 0:
                // The cast fails with ClassCastException if p1 holds anything else. Kinds 0 to 3
                // differ only in which preview they restart, and each breaks to the shared null
                // return.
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
                // Both casts must match kind 4, so passing a different line type throws
                // ClassCastException here before any merge work starts.
                BatchTrackedEachLine batchTrackedEachLine = (BatchTrackedEachLine) p1;
                BatchTrackedEachLine batchTrackedEachLine2 = (BatchTrackedEachLine) p2;
                // These calls throw NullPointerException on a null line before any field is read.
                batchTrackedEachLine.getClass();
                batchTrackedEachLine2.getClass();
                // A discount is merged only when both lines carry one. If only one line has a
                // discount, obj stays null and the merged line has none.
                ManualDiscount manualDiscount = batchTrackedEachLine.manualDiscount;
                // For example, if the first line is discounted and the second is not, the local is
                // cleared to null and the merge is skipped. The result then drops the first line's
                // discount instead of keeping it.
                if (manualDiscount == null || batchTrackedEachLine2.manualDiscount == null) {
                    manualDiscount = null;
                }
                // The returned copy also joins the retail id codes by list concatenation, first
                // line's codes then the second's. Codes [A] and [B, C] give [A, B, C], and
                // duplicates are not removed.
                if (manualDiscount != null) {
                    obj = SharedUtils.merge(batchTrackedEachLine.manualDiscount, batchTrackedEachLine2.manualDiscount);
                }
                // Quantities are summed and the other fields come from the first line. The mask
                // 475 says which arguments take their defaults, so it must change whenever the
                // argument list changes.
                return BatchTrackedEachLine.copy$default(batchTrackedEachLine, null, null, batchTrackedEachLine.quantity.plus(batchTrackedEachLine2.quantity), null, null, (ManualDiscount) obj, null, null, (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(batchTrackedEachLine.retailIdCodes, batchTrackedEachLine2.retailIdCodes), 475);
            // Same merge as kind 4, including the concatenated retail id codes. Here the quantity
            // is rebuilt from the wrapped values, not combined as wrappers.
            case 5:
                BatchTrackedGram2 batchTrackedGram2 = (BatchTrackedGram2) p1;
                BatchTrackedGram2 batchTrackedGram22 = (BatchTrackedGram2) p2;
                batchTrackedGram2.getClass();
                batchTrackedGram22.getClass();
                // As in kind 4, a discount present on only one of the two lines is absent from the
                // merged line.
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
            // This merge joins no retail id codes, so only quantity and discount change.
            // copy$default replaces each null placeholder in a masked slot with the first card's
            // own value.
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
            // Like kind 7, this merge carries no retail id codes, and the other fields come from
            // the first line through the mask.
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
                // The summed grams go in as a new DecimalWrapper, so the result holds a different
                // wrapper object from either input line.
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
                // Same shape as the gift-card merge, but with mask 91. Regular each lines get no
                // retail id code concatenation here.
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
                // Regular gram lines follow the non-stock gram merge: the same mask, 47, and a new
                // wrapper for the summed quantity.
                return RegularGram.copy$default(regularGram, null, null, null, null, (ManualDiscount) obj, null, new DecimalWrapper(regularGram.quantity.value.add(regularGram2.quantity.value)), 47);
            case 11:
                Composer composer5 = (Composer) p1;
                // Same restart shape as kinds 0 to 3, for a preview in a different view class.
                AlpineIqCartViewKt.LoadingCardPreview(composer5, ek7.D(1));
                break;
// from NodeUpdateFunction (line 248)
            case 25:
                // The cast needs the concrete ComposerImpl. Any other Composer implementation in
                // p1 throws ClassCastException.
                ComposerImpl composer7 = (ComposerImpl) p1;
                // The first shouldExecute argument is false only when the two low bits of changed
                // are 2. For example, changed 6 gives 6 & 3 = 2, so the composer may skip, while
                // changed 5 gives 1 and the body runs. changed & 1 passes the lowest bit as the
                // second argument.
                int changed7 = ((Number) p2).intValue();
                // Reading INSTANCE makes sure the holder class is initialized before the body
                // runs.
                RefreshIconSingletons refreshIconSingletons = RefreshIconSingletons.INSTANCE;
                // The icon is drawn only when W returns true for the low bits of changed;
                // otherwise Z() runs instead.
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    boolean colorKey7 = ComposerKt.isTraceInProgress();
                    // Calling getClass on the static field serves only as a null check: a null
                    // value throws NullPointerException before the icon is fetched.
                    j35.a_4.getClass();
                    k65 refreshIcon = s09.a();
                    rm6.a.getClass();
                    g35.a(refreshIcon, "Refresh", null, rm6.a(composer7).a, composer7, 48, 4);
                } else {
                    // skipToGroupEnd keeps the composer's position matched when the body is
                    // skipped. Without it, the group's earlier content would be left out of step.
                    composer7.skipToGroupEnd();
                }
                break;
            // Same as kind 25, but with a close icon, the label "close", and field b of
            // rm6.a(composer) in place of field a.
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
            // Kinds 27 and 28 both read DialogCloseSingletons and draw the same close icon, so
            // only the kind number that selects them differs.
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
                // The default still runs the skip check, so the composer's groups stay matched,
                // but its executing branch calls nothing that draws.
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
        // Every case that breaks ends here, so the composable kinds and the default return null,
        // and only kinds 4 to 10 return a value.
        return null;
    }
}

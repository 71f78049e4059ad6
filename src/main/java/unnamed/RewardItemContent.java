package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import java.util.List;

import net.elrozo.refunds.RefundScreenComponents;
import kotlin.Unit;

/**
 * Row renderer for a list of items. type picks the element class and the row composable, so items
 * must hold elements of the matching class or the cast fails.
 */
public final class RewardItemContent implements Function4 {

    public final byte type;

    public final List items;

    public RewardItemContent(List list, byte b) {
        this.type = b;
        this.items = list;
    }

    /**
     * The arguments are the scope, the item index, the composer and a change bitmask. Every branch
     * either opens and closes exactly one group or skips it, then returns UnitResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object obj5;
        byte b = this.type;
        List list = this.items;
        // Types 0 and 2 render the same loyalty row. Every other type has its own element class.
        switch (b) {
            case 0:
                LazyItemScope composeScope2 = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer valueCheckerVar = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 2 and 4 record whether the scope changed. When neither is set yet,
                // isChanged decides: 4 if changed, 2 if not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= true != ((ComposerImpl) valueCheckerVar).changed(composeScope2) ? 2 : 4;
                }
                // Bits 16 and 32 do the same for the index: 32 when acceptsInt returns true, 16
                // otherwise.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= valueCheckerVar.changed(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) valueCheckerVar;
                // The second argument is false only when the masked flags equal 146, meaning 128,
                // 16 and 2 are set and 1 is clear. For example, 146 gives false and 18 gives true.
                if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // get throws IndexOutOfBoundsException for an index outside the list.
                    LoyaltyReward loyaltyReward = (LoyaltyReward) list.get(intValue);
                    // Each branch opens its own group key here, and startGroup and endGroup stay
                    // paired on this path.
                    composerImpl.startReplaceGroup(-794067377);
                    CheckoutCartContentV2ViewKt.SubtotalRow(loyaltyReward.title, new DollarValue(loyaltyReward.amount.value.toDecimal()), "LoyaltyRewardValue", "LoyaltyRewardName", null, composerImpl, 0, 16);
                    composerImpl.endReplaceGroup();
                } else {
                    // When composition is not needed, the whole group is skipped instead of
                    // opened.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope composeScope22 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer valueCheckerVar2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                // The flag merging and the skip test repeat type 0 exactly. Only the element
                // class, the group key and the row differ.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= true != ((ComposerImpl) valueCheckerVar2).changed(composeScope22) ? 2 : 4;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= valueCheckerVar2.changed(intValue3) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) valueCheckerVar2;
                if (composerImpl2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    boolean colorKey2 = ComposerKt.isTraceInProgress();
                    AlpineIqDiscount2 alpineIqDiscount2 = (AlpineIqDiscount2) list.get(intValue3);
                    composerImpl2.startReplaceGroup(2090956857);
                    CoroutineRunner.showDiscountRow(alpineIqDiscount2, composerImpl2, 0);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope composeScope23 = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer valueCheckerVar3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= true != ((ComposerImpl) valueCheckerVar3).changed(composeScope23) ? 2 : 4;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= valueCheckerVar3.changed(intValue5) ? 32 : 16;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) valueCheckerVar3;
                if (composerImpl3.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    boolean colorKey3 = ComposerKt.isTraceInProgress();
                    LoyaltyReward loyaltyReward2 = (LoyaltyReward) list.get(intValue5);
                    // Renders the same row as type 0, under a different group key.
                    composerImpl3.startReplaceGroup(801211911);
                    CheckoutCartContentV2ViewKt.SubtotalRow(loyaltyReward2.title, new DollarValue(loyaltyReward2.amount.value.toDecimal()), "LoyaltyRewardValue", "LoyaltyRewardName", null, composerImpl3, 0, 16);
                    composerImpl3.endReplaceGroup();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope composeScope24 = (LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer valueCheckerVar4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= true != ((ComposerImpl) valueCheckerVar4).changed(composeScope24) ? 2 : 4;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= valueCheckerVar4.changed(intValue7) ? 32 : 16;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) valueCheckerVar4;
                if (composerImpl4.shouldExecute((intValue8 & 147) != 146, intValue8 & 1)) {
                    boolean colorKey4 = ComposerKt.isTraceInProgress();
                    PaymentResult paymentResult = (PaymentResult) list.get(intValue7);
                    composerImpl4.startReplaceGroup(1120612597);
                    // A slot holding SlotDefaults.EMPTY has not been filled yet. The shared
                    // instance is stored then and read back on later passes instead of being
                    // recreated.
                    Object T = composerImpl4.rememberedValue();
                    Object obj7 = Composer.Companion.getEmpty();
                    if (T == obj7) {
                        T = ConsumeAction.instance;
                        composerImpl4.updateCachedValue(T);
                    }
                    Function1 function1 = (Function1) T;
                    DollarValue dollarValue = DollarValue.ONE;
                    // The second cached slot follows the first and is handled the same way.
                    Object T2 = composerImpl4.rememberedValue();
                    if (T2 == obj7) {
                        T2 = ActionHolder.instance;
                        composerImpl4.updateCachedValue(T2);
                    }
                    CheckoutCartContentV2ViewKt.PaymentView(paymentResult, function1, dollarValue, (Function1) T2, composerImpl4, 3120);
                    composerImpl4.endReplaceGroup();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope composeScope25 = (LazyItemScope) obj;
                int intValue9 = ((Number) obj2).intValue();
                Composer valueCheckerVar5 = (Composer) obj3;
                int intValue10 = ((Number) obj4).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= true != ((ComposerImpl) valueCheckerVar5).changed(composeScope25) ? 2 : 4;
                }
                if ((intValue10 & 48) == 0) {
                    intValue10 |= valueCheckerVar5.changed(intValue9) ? 32 : 16;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) valueCheckerVar5;
                if (composerImpl5.shouldExecute((intValue10 & 147) != 146, intValue10 & 1)) {
                    boolean colorKey5 = ComposerKt.isTraceInProgress();
                    GiftCardItem giftCardItem = (GiftCardItem) list.get(intValue9);
                    composerImpl5.startReplaceGroup(363158062);
                    ComposeHelpers2.GiftCardSelectionItem(giftCardItem, composerImpl5, 0);
                    composerImpl5.endReplaceGroup();
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope composeScope26 = (LazyItemScope) obj;
                int intValue11 = ((Number) obj2).intValue();
                Composer valueCheckerVar6 = (Composer) obj3;
                int intValue12 = ((Number) obj4).intValue();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= true != ((ComposerImpl) valueCheckerVar6).changed(composeScope26) ? 2 : 4;
                }
                if ((intValue12 & 48) == 0) {
                    intValue12 |= valueCheckerVar6.changed(intValue11) ? 32 : 16;
                }
                ComposerImpl composerImpl6 = (ComposerImpl) valueCheckerVar6;
                if (composerImpl6.shouldExecute((intValue12 & 147) != 146, intValue12 & 1)) {
                    boolean colorKey6 = ComposerKt.isTraceInProgress();
                    AppliedDiscount appliedDiscount = (AppliedDiscount) list.get(intValue11);
                    composerImpl6.startReplaceGroup(793737883);
                    RefundScreenComponents.showLoyaltyRewardRow(appliedDiscount, composerImpl6, 0);
                    composerImpl6.endReplaceGroup();
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope composeScope27 = (LazyItemScope) obj;
                int intValue13 = ((Number) obj2).intValue();
                Composer valueCheckerVar7 = (Composer) obj3;
                int intValue14 = ((Number) obj4).intValue();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= true != ((ComposerImpl) valueCheckerVar7).changed(composeScope27) ? 2 : 4;
                }
                if ((intValue14 & 48) == 0) {
                    intValue14 |= valueCheckerVar7.changed(intValue13) ? 32 : 16;
                }
                ComposerImpl composerImpl7 = (ComposerImpl) valueCheckerVar7;
                if (composerImpl7.shouldExecute((intValue14 & 147) != 146, intValue14 & 1)) {
                    boolean colorKey7 = ComposerKt.isTraceInProgress();
                    TaxEntry taxEntry = (TaxEntry) list.get(intValue13);
                    composerImpl7.startReplaceGroup(-407417840);
                    String name = taxEntry.name;
                    // Exempt entries show DollarValue.ZERO. All others show their amount passed
                    // through negated().
                    if (!taxEntry.exempt) {
                        obj5 = RefundScreenComponents.negated(taxEntry.amount);
                    } else {
                        DollarValue.Companion companion = DollarValue.Companion;
                        obj5 = DollarValue.ZERO;
                    }
                    RefundScreenComponents.showSubtotalRow(name, (DollarValue) obj5, "TaxValue", "TaxName", "TaxLayout", composerImpl7, 0, 0);
                    composerImpl7.endReplaceGroup();
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any type other than 0 to 6 renders NamedItem rows.
            default:
                LazyItemScope composeScope28 = (LazyItemScope) obj;
                int intValue15 = ((Number) obj2).intValue();
                Composer valueCheckerVar8 = (Composer) obj3;
                int intValue16 = ((Number) obj4).intValue();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= true != ((ComposerImpl) valueCheckerVar8).changed(composeScope28) ? 2 : 4;
                }
                if ((intValue16 & 48) == 0) {
                    intValue16 |= valueCheckerVar8.changed(intValue15) ? 32 : 16;
                }
                ComposerImpl composerImpl8 = (ComposerImpl) valueCheckerVar8;
                if (composerImpl8.shouldExecute((intValue16 & 147) != 146, intValue16 & 1)) {
                    boolean colorKey8 = ComposerKt.isTraceInProgress();
                    NamedItem namedItem = (NamedItem) list.get(intValue15);
                    composerImpl8.startReplaceGroup(444165679);
                    OrderDisplayUtils.SummaryAmountRow(namedItem, composerImpl8, 0);
                    composerImpl8.endReplaceGroup();
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Compose item content for lazy lists: the index argument selects an element of the held list, and
 * the type code chooses how it is drawn. Codes 0 and 2 show a LoyaltyReward as a subtotal row with
 * its name and dollar amount. Code 1 shows a discount row, and any other code throws
 * NoWhenBranchMatchedException. Each branch computes change flags for its scope and index, then
 * either draws inside its own replace group or skips to the group end.
 */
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

public final class RewardItemContent implements Function4 {

    public final byte type;

    public final List items;

    public RewardItemContent(List list, byte b) {
        this.type = b;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object obj5;
        byte b = this.type;
        List list = this.items;
        switch (b) {
            case 0:
                LazyItemScope composeScope2 = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer valueCheckerVar = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits under mask 6 describe the scope argument. When the caller left them 0, the
                // composer is asked and sets 4 if the scope changed or 2 if not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= true != ((ComposerImpl) valueCheckerVar).changed(composeScope2) ? 2 : 4;
                }
                if ((intValue2 & 48) == 0) {
                    // Bits under mask 48 do the same for the index: 32 if it changed, 16 if not.
                    intValue2 |= valueCheckerVar.changed(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) valueCheckerVar;
                // The first argument is false only when the masked flags equal 146, meaning bits
                // 128, 16 and 2 are set and bit 1 is clear. For example, an incoming 128 with
                // unchanged scope and index gives 128|2|16 = 146, so false is passed. An incoming
                // 0 gives 18, which is not 146.
                if (composerImpl.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // list.get throws IndexOutOfBoundsException for an index outside the list, and
                    // the element must be a LoyaltyReward.
                    LoyaltyReward loyaltyReward = (LoyaltyReward) list.get(intValue);
                    // Each branch uses its own group key, so the three layouts occupy distinct
                    // groups.
                    composerImpl.startReplaceGroup(-794067377);
                    CheckoutCartContentV2ViewKt.SubtotalRow(loyaltyReward.name, new DollarValue(loyaltyReward.amount.value), "LoyaltyRewardValue", "LoyaltyRewardName", null, composerImpl, 0, 16);
                    composerImpl.endReplaceGroup();
                } else {
                    // Skipping leaves this group's previously composed content as it was.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope composeScope22 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer valueCheckerVar2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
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
                    composerImpl3.startReplaceGroup(801211911);
                    // Same rendering as code 0, under a different group key.
                    CheckoutCartContentV2ViewKt.SubtotalRow(loyaltyReward2.name, new DollarValue(loyaltyReward2.amount.value), "LoyaltyRewardValue", "LoyaltyRewardName", null, composerImpl3, 0, 16);
                    composerImpl3.endReplaceGroup();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Only codes 0, 1 and 2 are handled.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}

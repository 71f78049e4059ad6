// Unbuilt cases moved whole and unchanged out of TaggedLambda, with the two SpringbigDataService$... imports. No line of the
// tree constructs TaggedLambda with these tags (grep "new TaggedLambda(": ReceiptSummaryContent 4, the library copy ComposableWrapper 10),
// and their bodies call what exists nowhere: 0 (ValueHolder.setValue), 2 and 3 (SpringbigDataService$Customer...RedemptionResponse
// nested classes, SystemTime, Clocks.SYSTEM), 6 (TaxesByCustomerRulesEngine.evaluateRuleHolder), 9 (ThrowHelpers), 12 (DiscountSet, Item, Label), 13 (SessionState.pending), 15 (PriceMediator).
// This file stays out of the build.
package unnamed;

import android.graphics.drawable.Drawable;
import com.dorlelia.pos.dataservices.SpringbigDataService$CustomerOfferRedemptionResponse;
import com.dorlelia.pos.dataservices.SpringbigDataService$CustomerRewardRedemptionResponse;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRuleHolder;
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRulesEngine;
import kotlin.time.Instant;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The moved cases, as they stood in TaggedLambda's switch. */
final class TaggedLambdaUnbuiltCases {
    static Object invoke(byte tag, Object target, Object p1, Boolean result) {
        switch (kind) {
// from TaggedLambda (line 5)
import com.dorlelia.pos.dataservices.SpringbigDataService$CustomerOfferRedemptionResponse;
import com.dorlelia.pos.dataservices.SpringbigDataService$CustomerRewardRedemptionResponse;
// from TaggedLambda (line 65)
            case 0:
                ((ValueHolder) this.target).setValue(p1);
                return Unit.INSTANCE;
// from TaggedLambda (line 90)
            case 2:
                Offer offer = (Offer) this.target;
                // The redemption id comes from the response; id, name, discount and points come
                // from the offer.
                SpringbigDataService$CustomerOfferRedemptionResponse offerResponse = (SpringbigDataService$CustomerOfferRedemptionResponse) p1;
                offerResponse.getClass();
                long offerId = offer.id;
                String name = offer.name;
                long redemptionId = offerResponse.getId();
                // A new redemption starts at zero value, stamped with the current system time.
                DollarValue value = DollarValue.ZERO;
                SystemTime.INSTANCE.getClass();
                Instant appliedAt = Clocks.SYSTEM.now();
                return new SpringbigOffer(offerId, name, redemptionId, value, appliedAt, offer.discount, offer.pointsNeeded);
            case 3:
                ItemTypeB reward = (ItemTypeB) this.target;
                SpringbigDataService$CustomerRewardRedemptionResponse redemptionResponse = (SpringbigDataService$CustomerRewardRedemptionResponse) p1;
                redemptionResponse.getClass();
                long rewardId = reward.id;
                String name2 = reward.name;
                long redemptionId2 = redemptionResponse.getId();
                // Same construction as case 2, for a reward.
                DollarValue value2 = DollarValue.ZERO;
                SystemTime.INSTANCE.getClass();
                Instant appliedAt2 = Clocks.SYSTEM.now();
                return new Reward2(rewardId, name2, redemptionId2, value2, appliedAt2, reward.discount, reward.pointsNeeded);
// from TaggedLambda (line 42) (kind 6: the rules engine's per-rule lambda, whose body stands inline in
// TaxesByCustomerRulesEngine.determineCustomerTaxesByCustomerId$lambda$0; nothing constructs TaggedLambda with tag 6)
            case 6:
                return TaxesByCustomerRulesEngine.evaluateRuleHolder((Customer) this.target, (TaxesByCustomerRuleHolder) p1);
// from TaggedLambda (line 140) (kind 8: nothing constructs TaggedLambda with tag 8; SlotPair's Slot exists nowhere)
            case 8:
                SlotPair pair = (SlotPair) this.target;
                Function1 notifier = (Function1) p1;
                notifier.invoke(pair);
                return Unit.INSTANCE;
// from TaggedLambda (line 147)
            case 9:
                TaggedLambda owner = (TaggedLambda) this.target;
                ValueSupplier3 node = (ValueSupplier3) p1;
                // Any other node type goes to throwIllegalState; if that returns, the result is
                // null, not FALSE.
                if (!(node instanceof UnitResultHolder)) {
                    ThrowHelpers.throwIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return result;
                }
                owner.invoke(((UnitResultHolder) node).delegate);
                // TRUE is returned only after the owner has handled the delegate.
                result = Boolean.TRUE;
                return result;
// from TaggedLambda (line 184)
            case 12:
                DiscountSet action = (DiscountSet) this.target;
                Item segment = (Item) p1;
                Annotated annotation = (Annotated) segment.annotation;
                // Only a Label with no discount set gets action attached; one that already has a
                // set is returned unchanged.
                if ((annotation instanceof Label) && ((Label) annotation).discountSet == null) {
                    String s = ((Label) annotation).text;
                    Label annotation2 = new Label(s, action);
                    return Item.copy$default(segment, annotation2, 0, 14);
                }
                // Likewise, a LinkClickableAnnotation gains action only while its listener is
                // null.
                if ((annotation instanceof LinkClickableAnnotation) && ((LinkClickableAnnotation) annotation).listener == null) {
                    String tag2 = ((LinkClickableAnnotation) annotation).tag;
                    LinkClickableAnnotation annotation3 = new LinkClickableAnnotation(tag2, action);
                    segment = Item.copy$default(segment, annotation3, 0, 14);
                }
                return segment;
            case 13:
                SessionState sessionState = (SessionState) this.target;
                Throwable error = (Throwable) p1;
                // Clears the pending value whatever the error is.
                sessionState.pending = null;
                return Unit.INSTANCE;
// from TaggedLambda (line 217)
            case 15:
                PriceMediator mediator = (PriceMediator) this.target;
                mediator.update(p1);
                return Unit.INSTANCE;
        }
        return null;
    }
// from TaggedLambda (line 27) (the constructor that selects tag 9; nothing calls it)
    /**
     * Always selects case 9, where target is the TaggedLambda that receives each matching node's
     * delegate.
     */
    public TaggedLambda(TaggedLambda target, Function1 callback) {
        this.tag = (byte) 9;
        this.target = target;
    }

}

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

/**
 * Single-argument function whose behaviour is chosen by {@code tag}; each case serves one call site.
 */
public final class TaggedLambda implements Function1 {
    /**
     * Its type depends on tag; invoke casts it to the one type each case expects.
     */
    public final Object target;
    public final byte tag;

    public TaggedLambda(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Always selects case 9, where target is the TaggedLambda that receives each matching node's
     * delegate.
     */
    public TaggedLambda(TaggedLambda target, Function1 callback) {
        this.tag = (byte) 9;
        this.target = target;
    }

    /**
     * The closed check and the session creation both happen under the manager's lock, so no
     * session is made on a manager already closed. A closed manager raises IllegalStateException.
     * Each call draws a fresh id from ID_GENERATOR.
     */
    private final Object createCameraGraphSession(Object config) {
        CameraGraphHolder holder = (CameraGraphHolder) this.target;
        GraphConfig graphConfig = (GraphConfig) config;
        // A null config throws NullPointerException before the lock is taken.
        graphConfig.getClass();
        CameraGraphManager manager = (CameraGraphManager) holder.graphManager;
        ResourceHandle session;
        synchronized (manager.lock) {
            if (!(!manager.closed)) {
                throw new IllegalStateException("Check failed.");
            }
            session = manager.createSession(graphConfig, new GraphId("CameraGraph-" + GraphId.ID_GENERATOR.nextId()));
        }
        return session;
    }

    @Override
    public final Object invoke(Object p1) {
        byte tag = this.tag;
        Boolean result = null;
        switch (tag) {
            case 0:
                ((ValueHolder) this.target).setValue(p1);
                return Unit.INSTANCE;
            case 1:
                SnapshotWorker worker = (SnapshotWorker) this.target;
                // The box lookup, its lazy creation and the update all run under the worker's
                // lock.
                synchronized (worker.lock) {
                    SnapshotEntry entry = worker.entry;
                    entry.getClass();
                    Object key = entry.key;
                    key.getClass();
                    int index = entry.index;
                    SnapshotBox box = entry.box;
                    // The first call for an entry creates the box, stores it on the entry and
                    // registers it in the map under key; later calls reuse it.
                    if (box == null) {
                        box = new SnapshotBox(null);
                        entry.box = box;
                        entry.map.put(key, box);
                        Unit unit = Unit.INSTANCE;
                    }
                    entry.update(p1, index, key, box);
                }
                return Unit.INSTANCE;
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
            case 4:
                StateHolder holder = (StateHolder) this.target;
                String str = (String) p1;
                // A null string throws NullPointerException before the state is touched.
                str.getClass();
                holder.state.set(str);
                return Unit.INSTANCE;
            case 5:
                androidx.compose.foundation.layout.a callback = (androidx.compose.foundation.layout.a) this.target;
                AnimationState anim = (AnimationState) p1;
                callback.invoke(anim.valueState.getValue(), ((ValueWrapper) anim.wrapper).value);
                return Unit.INSTANCE;
            case 6:
                return TaxesByCustomerRulesEngine.evaluateRuleHolder((Customer) this.target, (TaxesByCustomerRuleHolder) p1);
            case 7:
                Drawable drawable = (Drawable) this.target;
                DrawScope3 scope = (DrawScope3) p1;
                RemoteActionMapper mapper = RemoteActionMapper.INSTANCE;
                DrawScope canvas = scope.getDrawContext().getDrawScope();
                // The size is packed as two float bit patterns: width high, height low.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                // Bounds are set before drawing so the drawable fills the scope. Fractional sizes
                // truncate, so 100.7 x 40.2 gives 100 x 40.
                drawable.draw(CanvasAdapters.toCanvas(canvas));
                return Unit.INSTANCE;
            case 8:
                SlotPair pair = (SlotPair) this.target;
                Function1 notifier = (Function1) p1;
                notifier.invoke(pair);
                return Unit.INSTANCE;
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
            case 10:
                ColorState colorState = (ColorState) this.target;
                FloatTarget receiver = (FloatTarget) p1;
                float value3 = ((Number) colorState.getValue()).floatValue();
                ((FloatSetter) receiver).setFloat(value3);
                return Unit.INSTANCE;
            case 11:
                androidx.compose.foundation.text.q bounds = (androidx.compose.foundation.text.q) this.target;
                float delta = (Float) p1;
                float current = bounds.a.getFloatValue();
                float max = bounds.b.getFloatValue();
                float next = current + delta;
                float consumed = delta;
                // Clamps so the value in a stays between 0 and the value in b. With a at 10, b at
                // 50 and delta 45, consumed is 40; with delta -15 it is -10.
                if (next > max) {
                    consumed = bounds.b.getFloatValue() - bounds.a.getFloatValue();
                } else if (next < 0.0f) {
                    consumed = -bounds.a.getFloatValue();
                }
                bounds.a.setFloatValue(bounds.a.getFloatValue() + consumed);
                // Returns the amount actually applied, which can be smaller in magnitude than
                // delta.
                return Float.valueOf(consumed);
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
            case 14:
                RefundCalculation parent = (RefundCalculation) this.target;
                RefundCalculation child = (RefundCalculation) p1;
                // The child is only null-checked. Every field of the result comes from parent,
                // with the traceability status set back to the default, NotRequired.
                child.getClass();
                TraceabilityStatus.NotRequired strategy = TraceabilityStatus.NotRequired.INSTANCE;
                return new RefundCalculation(parent.saleId, parent.saleVersion, parent.lines, parent.taxes, parent.invoiceDiscounts, parent.total, parent.refundedPoints, parent.payments, parent.dueToCustomer, parent.refundType, strategy);
            case 15:
                PriceMediator mediator = (PriceMediator) this.target;
                mediator.update(p1);
                return Unit.INSTANCE;
            case 16:
                AnimationClock clock = (AnimationClock) this.target;
                FrameTime frameTime = (FrameTime) p1;
                // Tag 10 here and 11 in case 17 select the adapter's behaviour for the given
                // clock.
                return new DisposableAdapter(clock, (byte) 10);
            case 17:
                FrameClockHolder clockHolder = (FrameClockHolder) this.target;
                FrameTime time = (FrameTime) p1;
                return new DisposableAdapter(clockHolder, (byte) 11);
            case 18:
                return createCameraGraphSession(p1);
            default:
                // Any unlisted tag returns target unchanged after null-checking the config.
                ResourceHandle session = (ResourceHandle) this.target;
                GraphConfig config = (GraphConfig) p1;
                config.getClass();
                return session;
        }
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import net.elrozo.domain.covaresult.CovaResult.Success;

/**
 * One compiled lambda class under several kinds (the byte picks the body). Kind 7: one state placement's price rule
 * applied to one cart line (ResultAggregator.collectResults chains one per placement of the location's state,
 * StateDocumentPolicy.getRules, over the line's unit price, with the cart's customer and the line's catalog detail).
 * Nothing in the tree says what each placement (Start, End, Center, Stretch) checks, so the step hands its input on
 * unchanged (a Success of the value it gets; no check invented, DECISIONS 37).
 * Kind 6 (PriceBannerLambda's remembered list content, a file outside the build) is not written here.
 */
public final class RuleContext implements Function1 {
    public final Object placement;
    public final Object customer;
    public final Object detail;
    public final Object lineTotal;
    public final byte kind;

    public RuleContext(Object placement, Object customer, Object detail, Object lineTotal, byte kind) {
        this.placement = placement;
        this.customer = customer;
        this.detail = detail;
        this.lineTotal = lineTotal;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 7) {
            throw new IllegalStateException("RuleContext kind " + kind + " is not written");
        }
        // Nothing in the tree says what the placement checks: the line passes with the value it got.
        return new Success(value);
    }
}

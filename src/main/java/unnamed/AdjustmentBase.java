package unnamed;

/**
 * An adjustment to a completed invoice line's price (the line's adjustments; see ReceiptFormatter
 * and the receipt generators): a discount, a surcharge, a tax, a zero-rated amount, a promotion
 * (Promotion3) or a Springbig redemption (SpringbigRedemption2). Each kind holds its own amount.
 */
public abstract class AdjustmentBase {

    /**
     * The int argument is ignored; only subclasses can call this constructor.
     */
    public AdjustmentBase(int i) {
        this();
    }

    private AdjustmentBase() {
    }
}

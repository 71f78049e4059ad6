package unnamed;

/**
 * A gift card payment's failure: the payment was refused (PaymentValidationFailure) or the card's
 * redemption failed (GiftCardRedemptionFailure). The int argument only reaches the constructor.
 */
public abstract class AbstractFailure {
    public AbstractFailure(int n) {
    }
}

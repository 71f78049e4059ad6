package unnamed;

/**
 * What the refund's gift card step hands back once the card is refunded (PaymentDetailsFetcher.onFinish): the refund
 * put on the card and its amount.
 */
public final class PaymentSummary {
    public final GiftCardRefundDetails payment;
    public final DollarValue amount;

    public PaymentSummary(GiftCardRefundDetails payment, DollarValue amount) {
        this.payment = payment;
        this.amount = amount;
    }
}

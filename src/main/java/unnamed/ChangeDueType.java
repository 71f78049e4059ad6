package unnamed;

/**
 * An amount paid over the balance that is handed back as change (see PaymentPlanner and
 * CartMappers.toExcessPayment); NoneType and CashBack are the other outcomes.
 */
public final class ChangeDueType {
    public final DollarValue amount;

    public ChangeDueType(DollarValue amount) {
        amount.getClass();
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ChangeDueType && this.amount.equals(((ChangeDueType) other).amount));
    }

    @Override
    public int hashCode() {
        return this.amount.hashCode();
    }

    @Override
    public String toString() {
        return "ChangeDue(amount=" + this.amount + ')';
    }
}

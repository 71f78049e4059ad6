package unnamed;

/**
 * The customer (or the caregiver) is under the sale's minimum age, or the age is unknown
 * (DateRangeValidator); approved, it grants a MinRequiredAgeSaleOverride (OverrideReducer). The
 * analytics call it MinRequiredAgeValidationOverride.
 */
public final class DateRangeItemState extends ItemState {
    public final DateRangeReason reason;

    public DateRangeItemState(DateRangeReason reason) {
        super(0);
        reason.getClass();
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DateRangeItemState && this.reason.equals(((DateRangeItemState) other).reason));
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "DateRangeItemState(reason=" + this.reason + ")";
    }
}

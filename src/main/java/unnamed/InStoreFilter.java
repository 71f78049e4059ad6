package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class InStoreFilter extends InvoicePlaceholder {
    public final String orderReference;
    public final String notes;
    public final String timeSlotDisplayString;

    /**
     * The ends of the order's scheduled window as the sale record sends them (CovaSalesSaleMapper's
     * ScheduledFrom/ScheduledTo). Nothing in the app stores a window apart from the time slot's display
     * text (the stored OrderDetails row and the mobile order keep only that), so nothing sets them:
     * null, as the mapper sends a fulfilment without a window.
     */
    public final String scheduledFrom = null;
    public final String scheduledTo = null;

    /**
     * orderReference must be non-null, since hashCode dereferences it. notes and
     * timeSlotDisplayString may be null.
     */
    public InStoreFilter(String orderReference2, String notes2, String timeSlotDisplayString2) {
        super(0);
        this.orderReference = orderReference2;
        this.notes = notes2;
        this.timeSlotDisplayString = timeSlotDisplayString2;
    }

    @Override
    public String toString() {
        // Prints under the name InStore. A null notes or time slot appears as the word null
        // instead of going through the helpers.
        return "InStore(orderReference=" + this.orderReference + ", notes=" + this.notes + ", timeSlotDisplayString=" + this.timeSlotDisplayString + ")";
    }

    @Override
    public int hashCode() {
        // A null notes or time slot adds 0 to the hash.
        int hashCode = ((this.orderReference.hashCode() * 31) + (this.notes == null ? 0 : this.notes.hashCode())) * 31;
        String str = this.timeSlotDisplayString;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InStoreFilter)) {
            return false;
        }
        InStoreFilter inStoreFilter = (InStoreFilter) obj;
        if (!Intrinsics.areEqual(this.orderReference, inStoreFilter.orderReference)) {
            return false;
        }
        // Two nulls count as equal, but null against a value does not.
        String str = this.notes;
        String str2 = inStoreFilter.notes;
        if (str == null) {
            if (str2 != null) {
                return false;
            }
        } else if (str2 == null || !str.equals(str2)) {
            return false;
        }
        String str3 = this.timeSlotDisplayString;
        String str4 = inStoreFilter.timeSlotDisplayString;
        if (str3 == null) {
            if (str4 != null) {
                return false;
            }
        } else if (str4 == null || !str3.equals(str4)) {
            return false;
        }
        return true;
    }
}

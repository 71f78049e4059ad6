package unnamed;

import java.util.Objects;

/**
 * The delivery fulfilment of an order that has no address: who it goes to, the order's notes and
 * the requested time slot. Counted as a delivery like AddressedParty (see OrderReceiptGenerator2).
 */
public final class PersonName extends InvoicePlaceholder {
    public final String orderReference;
    public final String notes;
    public final String timeSlotDisplayString;
    /** The requested time slot under the legacy order mapper's name (the same text). */
    public final String timeSlot;

    /**
     * The ends of the order's scheduled window as the sale record sends them (CovaSalesSaleMapper's
     * ScheduledFrom/ScheduledTo). Nothing in the app stores a window apart from the time slot's display
     * text (the stored OrderDetails row and the mobile order keep only that), so nothing sets them:
     * null, as the mapper sends a fulfilment without a window.
     */
    public final String scheduledFrom = null;
    public final String scheduledTo = null;

    public PersonName(String orderReference, String notes, String timeSlotDisplayString) {
        super(0);
        this.orderReference = orderReference;
        this.notes = notes;
        this.timeSlotDisplayString = timeSlotDisplayString;
        this.timeSlot = timeSlotDisplayString;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonName)) {
            return false;
        }
        PersonName name = (PersonName) other;
        return Objects.equals(this.orderReference, name.orderReference) && Objects.equals(this.notes, name.notes)
                && Objects.equals(this.timeSlotDisplayString, name.timeSlotDisplayString);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.orderReference, this.notes, this.timeSlotDisplayString);
    }

    @Override
    public String toString() {
        return "DeliveryWithoutAddress(orderReference=" + this.orderReference + ", notes=" + this.notes
                + ", timeSlotDisplayString=" + this.timeSlotDisplayString + ")";
    }
}

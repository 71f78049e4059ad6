package unnamed;

import java.util.Objects;

/**
 * The delivery fulfilment of an order: who it goes to, the address it goes to, the order's notes
 * and the requested time slot. The one fulfilment kind that carries an address (see
 * DeliveryReceiptGeneratorKt and TraceabilityApplicationService).
 */
public final class AddressedParty extends InvoicePlaceholder {
    public final String orderReference;
    public final Address2 address;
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

    public AddressedParty(String orderReference, Address2 address, String notes, String timeSlotDisplayString) {
        super(0);
        this.orderReference = orderReference;
        this.address = address;
        this.notes = notes;
        this.timeSlotDisplayString = timeSlotDisplayString;
        this.timeSlot = timeSlotDisplayString;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressedParty)) {
            return false;
        }
        AddressedParty party = (AddressedParty) other;
        return Objects.equals(this.orderReference, party.orderReference) && Objects.equals(this.address, party.address)
                && Objects.equals(this.notes, party.notes)
                && Objects.equals(this.timeSlotDisplayString, party.timeSlotDisplayString);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.orderReference, this.address, this.notes, this.timeSlotDisplayString);
    }

    @Override
    public String toString() {
        return "Delivery(orderReference=" + this.orderReference + ", address=" + this.address + ", notes=" + this.notes
                + ", timeSlotDisplayString=" + this.timeSlotDisplayString + ")";
    }
}

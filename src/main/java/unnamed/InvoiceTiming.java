package unnamed;

import java.util.Objects;

/**
 * The cart's "Created" metadata entry: when the cart was created, by which employee, on which
 * device (its station), a description and the receipt reference the cart was numbered with.
 * Stored as the Created row of the cart's metadata (CartMappers).
 */
public final class InvoiceTiming extends AbstractUtility {
    public final OffsetInstant createdAt;
    public final BatchHeader employee;
    public final DeviceData station;
    public final String description;
    public final String reference;

    public InvoiceTiming(OffsetInstant createdAt, BatchHeader employee, DeviceData station, String description,
            String reference) {
        super(0);
        this.createdAt = createdAt;
        this.employee = employee;
        this.station = station;
        this.description = description;
        this.reference = reference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvoiceTiming)) {
            return false;
        }
        InvoiceTiming timing = (InvoiceTiming) other;
        return Objects.equals(this.createdAt, timing.createdAt) && Objects.equals(this.employee, timing.employee)
                && Objects.equals(this.station, timing.station) && Objects.equals(this.description, timing.description)
                && Objects.equals(this.reference, timing.reference);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.createdAt, this.employee, this.station, this.description, this.reference);
    }

    @Override
    public String toString() {
        return "Created(createdAt=" + this.createdAt + ", employee=" + this.employee + ", station=" + this.station
                + ", description=" + this.description + ", reference=" + this.reference + ")";
    }
}

package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * The cart's "OrderDetails" metadata entry, present while the cart is an order: the order's id and
 * receipt number, its fulfilment (placeholder), where it came from, when it was placed and by whom,
 * the fulfilment's id and version, the order's status (InProgress, OrderPlaced, ReadyForPickup as
 * Variant2 Primary, Secondary, Tertiary), its notes and its external reference. Built by
 * CartMappers from the stored row and by PaymentMapper from a mobile order.
 */
public final class InvoiceInfo extends AbstractUtility {
    public final Uuid id;
    public final String receiptNumber;
    public final InvoicePlaceholder placeholder;
    /** The fulfilment under the legacy order mapper's name (the same placeholder). */
    public final InvoicePlaceholder invoicePlaceholder;
    /** The receipt number, the user and the timestamp under the legacy order mapper's names (the same values). */
    public final String orderNumber;
    public final BatchHeader batchHeader;
    public final OffsetInstant timing;
    public final DeviceInfoBase source;
    public final OffsetInstant timestamp;
    public final BatchHeader user;
    public final Uuid fulfilmentId;
    public final MobileOrdersVersion version;
    public final Variant2 status;
    public final String notes;
    public final String externalReference;
    /**
     * The sales channel the order came through. Neither the stored OrderDetails row nor the mobile order mapping
     * holds one, so nothing sets it: it stays null and CovaSalesSaleMapper sends its own "InStore" default.
     */
    public SalesChannel channel;

    public InvoiceInfo(Uuid id, String receiptNumber, InvoicePlaceholder placeholder, DeviceInfoBase source,
            OffsetInstant timestamp, BatchHeader user, Uuid fulfilmentId, MobileOrdersVersion version, Variant2 status,
            String notes, String externalReference) {
        super(0);
        this.id = id;
        this.receiptNumber = receiptNumber;
        this.placeholder = placeholder;
        this.invoicePlaceholder = placeholder;
        this.orderNumber = receiptNumber;
        this.batchHeader = user;
        this.timing = timestamp;
        this.source = source;
        this.timestamp = timestamp;
        this.user = user;
        this.fulfilmentId = fulfilmentId;
        this.version = version;
        this.status = status;
        this.notes = notes;
        this.externalReference = externalReference;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvoiceInfo)) {
            return false;
        }
        InvoiceInfo that = (InvoiceInfo) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.receiptNumber, that.receiptNumber)
                && Objects.equals(this.placeholder, that.placeholder) && Objects.equals(this.source, that.source)
                && Objects.equals(this.timestamp, that.timestamp) && Objects.equals(this.user, that.user)
                && Objects.equals(this.fulfilmentId, that.fulfilmentId) && Objects.equals(this.version, that.version)
                && Objects.equals(this.status, that.status) && Objects.equals(this.notes, that.notes)
                && Objects.equals(this.externalReference, that.externalReference);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.receiptNumber, this.placeholder, this.source, this.timestamp, this.user,
                this.fulfilmentId, this.version, this.status, this.notes, this.externalReference);
    }

    @Override
    public String toString() {
        return "OrderDetails(id=" + this.id + ", receiptNumber=" + this.receiptNumber + ", placeholder=" + this.placeholder
                + ", source=" + this.source + ", timestamp=" + this.timestamp + ", user=" + this.user + ", fulfilmentId="
                + this.fulfilmentId + ", version=" + this.version + ", status=" + this.status + ", notes=" + this.notes
                + ", externalReference=" + this.externalReference + ")";
    }
}

package unnamed;

import java.util.Objects;

import kotlin.uuid.Uuid;

/**
 * The cart's "OrderEdited" metadata entry: the order's fulfilment as edited (placeholder), when
 * and by whom it was edited, and the fulfilment's id. A fulfilment edited here wins over the one
 * the OrderDetails entry (InvoiceInfo) was placed with.
 */
public final class OrderTotals extends AbstractUtility {
    public final InvoicePlaceholder placeholder;
    public final OffsetInstant timestamp;
    public final BatchHeader user;
    public final Uuid fulfilmentId;

    public OrderTotals(InvoicePlaceholder placeholder, OffsetInstant timestamp, BatchHeader user, Uuid fulfilmentId) {
        super(0);
        this.placeholder = placeholder;
        this.timestamp = timestamp;
        this.user = user;
        this.fulfilmentId = fulfilmentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderTotals)) {
            return false;
        }
        OrderTotals that = (OrderTotals) other;
        return Objects.equals(this.placeholder, that.placeholder) && Objects.equals(this.timestamp, that.timestamp)
                && Objects.equals(this.user, that.user) && Objects.equals(this.fulfilmentId, that.fulfilmentId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.placeholder, this.timestamp, this.user, this.fulfilmentId);
    }

    @Override
    public String toString() {
        return "OrderEdited(placeholder=" + this.placeholder + ", timestamp=" + this.timestamp + ", user=" + this.user
                + ", fulfilmentId=" + this.fulfilmentId + ")";
    }
}

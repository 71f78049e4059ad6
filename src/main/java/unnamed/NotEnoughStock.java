package unnamed;

import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.commands.lineItem.updateLineItem.UpdateLineItemResult;

/**
 * An updated line asks for more of its product than its package holds (with what the cart already
 * holds of it): the product and its name, as the stock check reports it. The edit dialog shows
 * "not enough in stock".
 */
public final class NotEnoughStock extends UpdateLineItemResult {
    public final Uuid catalogId;
    public final String catalogName;

    public NotEnoughStock(Uuid catalogId, String catalogName) {
        super(0);
        this.catalogId = catalogId;
        this.catalogName = catalogName;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NotEnoughStock
                && catalogId.equals(((NotEnoughStock) other).catalogId) && catalogName.equals(((NotEnoughStock) other).catalogName));
    }

    @Override
    public int hashCode() {
        return catalogId.hashCode() * 31 + catalogName.hashCode();
    }

    @Override
    public String toString() {
        return "NotEnoughStock(catalogId=" + catalogId + ", catalogName=" + catalogName + ")";
    }
}

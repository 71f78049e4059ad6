package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The cart's "OrderHoldOriginSnapshot" metadata entry: for each held product (its product key and
 * catalog id, the id null when none) the quantity held for it.
 */
public final class OrderHoldOriginSnapshot extends AbstractUtility {
    public final Map holdOrigins;

    public OrderHoldOriginSnapshot(Map holdOrigins) {
        super(0);
        this.holdOrigins = holdOrigins;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof OrderHoldOriginSnapshot && Objects.equals(this.holdOrigins, ((OrderHoldOriginSnapshot) other).holdOrigins));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.holdOrigins);
    }

    @Override
    public String toString() {
        return "OrderHoldOriginSnapshot(holdOrigins=" + this.holdOrigins + ")";
    }
}

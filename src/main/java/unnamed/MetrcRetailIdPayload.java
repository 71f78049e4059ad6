package unnamed;

import java.util.Objects;

/**
 * A scanned Metrc retail id (MetrcRetailBarcode's value and position) with the raw scan it came from;
 * the order confirmation matches the retail id against its lines' retail ids.
 */
public final class MetrcRetailIdPayload extends SkuBase {
    public final String retailId;
    public final int position;

    public MetrcRetailIdPayload(String retailId, int position, String rawData) {
        super(rawData);
        this.retailId = retailId;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetrcRetailIdPayload)) {
            return false;
        }
        MetrcRetailIdPayload that = (MetrcRetailIdPayload) obj;
        return retailId.equals(that.retailId) && position == that.position && Objects.equals(rawValue, that.rawValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(retailId, position, rawValue);
    }

    @Override
    public String toString() {
        return "MetrcRetailId(retailId=" + retailId + ", position=" + position + ", rawData=" + rawValue + ")";
    }
}

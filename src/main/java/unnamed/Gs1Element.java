/*
 * Holds a GS1 barcode's lot and GTIN with the raw scanned data, passes rawData to SkuBase, and
 * gives value equality over all three fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Gs1Element extends SkuBase {
    public final String lot;
    public final String gtin;
    public final String rawData;

	public Gs1Element(String lot, String gtin, String rawData) {
	    super(rawData);
	    this.lot = lot;
	    this.gtin = gtin;
	    this.rawData = rawData;
	}

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Gs1Element)) return false;
        // lot and gtin are compared with equals and must be non-null, while rawData may be null on
        // either side.
        if (!this.lot.equals(((Gs1Element)object).lot)) return false;
        if (!this.gtin.equals(((Gs1Element)object).gtin)) return false;
        if (!Intrinsics.areEqual(this.rawData, ((Gs1Element)object).rawData)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n = (this.lot.hashCode() * 31 + this.gtin.hashCode()) * 31;
        // A null rawData adds 0 to the hash.
        return (this.rawData == null ? 0 : this.rawData.hashCode()) + n;
    }

    @Override
    public final String toString() {
        // The lot and GTIN are printed wrapped as GS1Lot(value=...) and GS1GTIN(value=...) inside
        // the outer GS1(...).
        String lotText = "GS1Lot(value=" + this.lot + ")";
        String gtinText = "GS1GTIN(value=" + this.gtin + ")";
        String rawDataText = this.rawData;
        return "GS1(lot=" + lotText + ", GTIN=" + gtinText + ", rawData=" + rawDataText + ")";
    }
}

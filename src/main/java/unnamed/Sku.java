/*
 * Value class pairing raw data, also handed to SkuBase, with a code; equals, hashCode and toString
 * all use both fields.
 */
package unnamed;

public final class Sku extends SkuBase {

    public final String rawData;
    public final String code;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Sku)) {
            return false;
        }
        Sku sku = (Sku) obj;
        // rawData is compared with null allowed on either side, while this.code must be non-null.
        if (!java.util.Objects.equals(this.rawData, sku.rawData) || !this.code.equals(sku.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so both rawData and code must be non-null here.
        return this.code.hashCode() + (this.rawData.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SKU(rawData=" + this.rawData + ", code=" + this.code + ")";
    }

    public Sku(String str, String str2) {
        super(str);
        this.rawData = str;
        this.code = str2;
    }
}

/*
 * Value wrapper for a raw data string. Equality and hash come from data alone, and toString turns
 * data abc into Raw(data="abc").
 */
package unnamed;

public final class RawData extends SkuBase {
    public final String data;

    public RawData(String data) {
        super(data);
        this.data = data;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // instanceof is used, but the class is final, so only RawData instances can match.
        if (!(obj instanceof RawData))
            return false;
        RawData that = (RawData) obj;
        if (!this.data.equals(that.data))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Raw(data=\"" + this.data + "\")";
    }
}

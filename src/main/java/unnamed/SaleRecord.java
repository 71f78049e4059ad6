/*
 * Immutable record of nine sale fields with value equality. equals requires the exact SaleRecord
 * class and compares every field. hashCode leaves out the timestamp, but records that are equal
 * still hash alike because they must share a timestamp.
 */
package unnamed;

import java.util.Objects;

import java.util.ArrayList;

public final class SaleRecord {
    public final int count;
    public final byte code;
    public final long timestamp;
    public final Byte extra;
    public final Integer limit;
    public final ArrayList items;
    public final String label;
    public final ResultData source;
    public final LookupKey2 target;

    public SaleRecord(int count, int code, long timestamp, Byte extra, Integer limit, ArrayList items, String label, ResultData source, LookupKey2 target) {
        this.count = count;
        // code is narrowed to a byte, so only the low 8 bits survive: 300 becomes 44.
        this.code = (byte) code;
        this.timestamp = timestamp;
        this.extra = extra;
        this.limit = limit;
        this.items = items;
        this.label = label;
        this.source = source;
        this.target = target;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or any other runtime class compares unequal.
        if (obj == null || SaleRecord.class != obj.getClass()) {
            return false;
        }
        SaleRecord other = (SaleRecord) obj;
        if (this.count != other.count || this.code != other.code || this.timestamp != other.timestamp) {
            return false;
        }
        return Objects.equals(this.extra, other.extra) && Objects.equals(this.limit, other.limit) && Objects.equals(this.items, other.items) && Objects.equals(this.label, other.label) && Objects.equals(this.source, other.source) && Objects.equals(this.target, other.target);
    }

    @Override
    public final int hashCode() {
        // the timestamp takes no part in the hash
        long result = (this.count * 31L + this.code) * 31L;
        // The hash is accumulated in a long, and null fields add 0. Example: count 2 and code 5
        // start it at (2 * 31 + 5) * 31 = 2077.
        Byte extra = this.extra;
        result = (result + (extra != null ? extra.hashCode() : 0)) * 31L;
        Integer limit = this.limit;
        result = (result + (limit != null ? limit.hashCode() : 0)) * 31L;
        ArrayList items = this.items;
        result = (result + (items != null ? items.hashCode() : 0)) * 31L;
        String label = this.label;
        result = (result + (label != null ? label.hashCode() : 0)) * 31L;
        ResultData source = this.source;
        result = (result + (source != null ? source.hashCode() : 0)) * 31L;
        LookupKey2 target = this.target;
        // Long.hashCode folds the 64-bit total to an int by XOR of its high and low 32-bit halves.
        return Long.valueOf(result + (target != null ? target.hashCode() : 0)).hashCode();
    }
}

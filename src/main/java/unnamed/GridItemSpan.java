/*
 * Value class around one packed long; its equality, hash and string form all derive from that long
 * alone.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GridItemSpan) {
            return this.packedValue == ((GridItemSpan) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the high 32 bits into the low 32, matching Long.hashCode.
        return (int) (packedValue ^ (packedValue >>> 32));
    }

    @Override
    public final String toString() {
        return CommonUtils3.concatLong(packedValue, "GridItemSpan(packedValue=", ")");
    }
}

package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The cart's "ScanToConfirmMetrics" metadata entry: the employee who scanned the sale's items to
 * confirm them (header), whether the confirmation was completed, and one span per line (SpanData:
 * the line, its scans and any skip). Dropped when an order is opened for edit.
 */
public final class TraceBatch extends AbstractUtility {
    public final BatchHeader header;
    public final boolean complete;
    public final List spans;

    public TraceBatch(BatchHeader header, boolean complete, List spans) {
        super(0);
        this.header = header;
        this.complete = complete;
        this.spans = spans;
    }

    /**
     * The Kotlin callers' copy: bit 1 keeps the header, bit 2 the complete flag and bit 4 the
     * spans of source. A clear spans bit takes the spans given; a clear complete bit marks the
     * copy complete (skipping every line finishes the check).
     */
    public static TraceBatch copyWith(TraceBatch source, List spans, int keep) {
        return new TraceBatch(source.header, (keep & 2) != 0 ? source.complete : true,
                (keep & 4) != 0 ? source.spans : spans);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraceBatch)) {
            return false;
        }
        TraceBatch that = (TraceBatch) other;
        return Objects.equals(this.header, that.header) && this.complete == that.complete
                && Objects.equals(this.spans, that.spans);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.header, this.complete, this.spans);
    }

    @Override
    public String toString() {
        return "ScanToConfirmMetrics(header=" + this.header + ", complete=" + this.complete + ", spans=" + this.spans + ")";
    }
}

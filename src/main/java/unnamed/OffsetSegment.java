/*
 * Wraps another OffsetSource and delays it by a fixed offset, in the same time units as the time
 * argument. Before the offset has passed, the start value or start rate is returned; after it, the
 * delegate is asked at time minus offset, and the total duration grows by the offset.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetSegment implements OffsetSource {
    public final OffsetSource delegate;
    public final long offset;

    public OffsetSegment(OffsetSource offsetSource, long offset) {
        this.delegate = offsetSource;
        this.offset = offset;
    }

    @Override
    public final boolean isUnbounded() {
        return this.delegate.isUnbounded();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetSegment)) {
            return false;
        }
        OffsetSegment offsetSegment = (OffsetSegment) obj;
        return offsetSegment.offset == this.offset && Intrinsics.areEqual(offsetSegment.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        int hash = this.delegate.hashCode() * 31;
        long offset = this.offset;
        // Folds the 64-bit offset into 32 bits as Long.hashCode does, XORing the high half into
        // the low half.
        return hash + (int) (offset ^ (offset >>> 32));
    }

    // Before the offset has passed, the start rate is returned unchanged.
    @Override
    public final StateCallback getRateAt(long time, StateCallback start, StateCallback end, StateCallback startRate) {
        long offset = this.offset;
        // For example, with an offset of 100, a request at time 250 asks the delegate at 150,
        // while a request at 80 returns startRate.
        return time < offset ? startRate : this.delegate.getRateAt(time - offset, start, end, startRate);
    }

    // Before the offset has passed, the start value is returned unchanged.
    @Override
    public final StateCallback getValueAt(long time, StateCallback start, StateCallback end, StateCallback startRate) {
        long offset = this.offset;
        return time < offset ? start : this.delegate.getValueAt(time - offset, start, end, startRate);
    }

    @Override
    public final StateCallback getEndRate(StateCallback start, StateCallback end, StateCallback startRate) {
        // The end rate is the rate at the full duration: a delegate lasting 300 with offset 100 is
        // queried at 400, which becomes delegate time 300.
        return getRateAt(getDuration(start, end, startRate), start, end, startRate);
    }

    @Override
    public final long getDuration(StateCallback start, StateCallback end, StateCallback startRate) {
        return this.delegate.getDuration(start, end, startRate) + this.offset;
    }
}

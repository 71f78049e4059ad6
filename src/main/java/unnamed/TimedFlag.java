/*
 * Mutable pair of an expired flag and a time in milliseconds; the constructor takes the flag
 * first.
 */
package unnamed;

public final class TimedFlag {
    public boolean expired;
    public long timeMillis;

    public TimedFlag(boolean z, long j) {
        this.timeMillis = j;
        this.expired = z;
    }
}

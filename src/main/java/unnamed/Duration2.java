/*
 * Duration value holding a raw count and a nanosecond flag, split at construction into rawValue /
 * 10 and rawValue % 10.
 */
package unnamed;

public final class Duration2 {
    public static final Duration2Companion Companion = new Duration2Companion(0);
    public static final Duration2 INFINITE = new Duration2(true, 4611686018427387903L);
    public final long fractionalUnits;
    public final boolean isInNanos;
    public final long rawValue;
    public final long wholeUnits;

    public Duration2(boolean unitInNanos, long rawValue) {
        this.rawValue = rawValue;
        this.isInNanos = unitInNanos;
        this.wholeUnits = rawValue / 10;
        // Both parts follow Java's truncating division: a raw value of -25 gives -2 and -5.
        this.fractionalUnits = rawValue % 10;
    }
}

/*
 * ValueRecord subclass adding one mutable long, zero until assigned.
 */
package unnamed;

public final class LongHolder extends ValueRecord {
    public long value;
}

/*
 * Immutable holder for a single long value, set once in the constructor.
 */
package unnamed;

public final class LongHolder2 {
    public final long value;

    public LongHolder2(long value) {
        this.value = value;
    }
}

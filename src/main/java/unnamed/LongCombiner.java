/*
 * An operation merging two long values into one, with a constant exposing
 * CombinerDefaults.INSTANCE.
 */
package unnamed;

public interface LongCombiner {
    CombinerDefaults DEFAULT = CombinerDefaults.INSTANCE;

    long combine(long left, long right);
}

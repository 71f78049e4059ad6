/*
 * Contract for accumulating long values by addition or increment and reading their sum.
 */
package unnamed;

public interface LongAccumulator {
    void add(long value);

    void increment();

    long sum();
}

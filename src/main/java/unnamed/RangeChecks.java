/*
 * Fails through Checks.fail when toIndex is greater than size; a toIndex equal to size passes.
 */
package unnamed;

public class RangeChecks {
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            Checks.fail(TraceabilityMessages.concatWithInts(toIndex, size, "toIndex (", ") is greater than size (", ")."));
        }
    }
}

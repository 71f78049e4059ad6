/*
 * Non-final base class whose reset does nothing unless a subclass overrides it.
 */
package unnamed;

public class Resettable3 {
    /** No-op. */
    public void reset() { }
}

/*
 * Abstract base entry that adds nothing to Entry except a public no-argument constructor.
 */
package unnamed;

public abstract class BaseEntry extends Entry {
    public BaseEntry() {
    }
}

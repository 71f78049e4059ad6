/*
 * Abstract base holding a single name that is set once at construction.
 */
package unnamed;

public abstract class NamedValue {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }
}

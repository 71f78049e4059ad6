/*
 * Descriptor.Base subtype holding a name that toString returns unchanged, null included.
 */
package unnamed;

public abstract class NamedValue2 extends Descriptor.Base {

    public final String name;

    public NamedValue2(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}

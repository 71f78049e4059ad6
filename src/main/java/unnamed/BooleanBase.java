/*
 * Subclass of Strings that passes its one boolean straight to the superclass constructor.
 */
package unnamed;

public final class BooleanBase extends Strings {
    public BooleanBase(final boolean b) {
        super(b);
    }
}

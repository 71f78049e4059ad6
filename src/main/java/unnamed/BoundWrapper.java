/*
 * Passes an element owner and an int value on to ElementHandle.
 */
package unnamed;

public final class BoundWrapper extends ElementHandle {

    public BoundWrapper(final ElementOwner element, final int value) {
        super(element, value);
    }
}

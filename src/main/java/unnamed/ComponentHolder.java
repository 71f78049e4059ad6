/*
 * Wraps one ComponentRef, fixed at construction, as an ExtendedBase with no behaviour of its own.
 */
package unnamed;

public final class ComponentHolder implements ExtendedBase {
    public final ComponentRef delegate;

    public ComponentHolder(ComponentRef delegate) {
        this.delegate = delegate;
    }
}

/*
 * Bindable that only stores the Delegate it was given.
 */
package unnamed;

public final class BoundHolder implements Bindable {
    public final Delegate delegate;

    public BoundHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}

/*
 * Implements Delegate by holding a single DelegateTarget and adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingWrapper implements Delegate {
    public final DelegateTarget target;

    public DelegatingWrapper(DelegateTarget target) {
        this.target = target;
    }
}

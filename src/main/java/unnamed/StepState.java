/*
 * Mutable holder pairing a fixed owning Disposable with an int state and a payload, both
 * reassignable.
 */
package unnamed;

public final class StepState {
    public Object payload;
    public int state;
    public final Disposable owner;

    public StepState(Disposable disposable, int n, Object object) {
        this.owner = disposable;
        this.state = n;
        this.payload = object;
    }
}

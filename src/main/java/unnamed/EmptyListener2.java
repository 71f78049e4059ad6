/*
 * Lifecycle callback that ignores attach and releases the owner on detach.
 */
package unnamed;

public class EmptyListener2 implements LifecycleCallback {
    @Override
    public final void onAttach(CallbackOwner owner) {

    }

    @Override
    public final void onDetach(CallbackOwner owner) {
        owner.release();
    }
}

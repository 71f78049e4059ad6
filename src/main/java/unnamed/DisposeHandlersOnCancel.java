/*
 * On cancellation, disposes the handle held by each node of a fixed array, in array order.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DisposeHandlersOnCancel implements CancelHandler {
    public final HandlerNode[] handles;


    public DisposeHandlersOnCancel(HandlerNode[] handles) {
        this.handles = handles;
    }

    public final void disposeAll() {
        for (HandlerNode handle : this.handles) {
            DisposeHandle disposable = handle.handle;
            if (disposable != null) {
                disposable.dispose();
            } else {
                // A node whose handle was never set throws here, so any handles after it in the
                // array stay undisposed.
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
        }
    }

    @Override
    public final void onCancellation(Throwable cause) {
        disposeAll();
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handles + "]";
    }
}

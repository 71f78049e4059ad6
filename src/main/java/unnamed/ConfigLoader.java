/*
 * Reads a value through a DeferredSource. The constructor registers an ActionHandler to run when
 * the source becomes available, and fetch() later reads whatever the pending reference holds. In
 * mode 0 a null reference completes the listener with null and anything else goes to
 * ProviderFallback. In other modes a held TaskProvider is asked for a task whose success and
 * failure both reach the listener, and a null reference completes it with null at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigLoader {
    public final DeferredSource registry;
    public final AtomicReference pending;
    public final byte mode;

    public ConfigLoader(DeferredSource registry, byte mode) {
        this.mode = mode;
        // Mode 1 registers handler code 4; every other mode, 0 included, registers code 2.
        switch (mode) {
            case 1:
                this.registry = registry;
                this.pending = new AtomicReference<>();
                registry.onAvailable(new ActionHandler(this, (byte) 4));
                return;
            default:
                this.registry = registry;
                this.pending = new AtomicReference<>();
                registry.onAvailable(new ActionHandler(this, (byte) 2));
                return;
        }
    }

    public final void fetch(boolean stale, AnalyticEvent listener) {
        AtomicReference atomicReference = this.pending;
        switch (this.mode) {
            case 0:
                if (atomicReference.get() == null) {
                    listener.complete(null);
                } else {
                    ProviderFallback.handle();
                }
                return;
            default:
                TaskProvider taskProvider = (TaskProvider) atomicReference.get();
                if (taskProvider != null) {
                    taskProvider.getTask(stale)
                            .addOnSuccessListener(new TaskResultListener(listener))
                            .addOnFailureListener(new TaskResultListener(listener));
                } else {
                    listener.complete(null);
                }
                return;
        }
    }
}

/*
 * Dispatcher base whose delayed scheduling is handed to the main dispatcher held in
 * MainDispatcherHolder.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public abstract class DelegatingDispatcher extends DispatcherBase implements DelayedDispatch {
    /**
     * The int argument is ignored; it only forwards to the private no-argument constructor.
     */
    public DelegatingDispatcher(int i) {
        this();
    }

    @Override
    public DisposableHandle scheduleDelayed(long timeMillis, Runnable block, CoroutineContext context) {
        // Returns the main dispatcher's handle unchanged, with the same time, block and context.
        return MainDispatcherHolder.mainDispatcher.scheduleDelayed(timeMillis, block, context);
    }

    private DelegatingDispatcher() {
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * KeyboardInputTracker's scheduler: runs a task on the main thread after a delay in milliseconds
 * and answers the handle that cancels it (the tracker invokes the handle to drop a pending flush).
 */
public final class MainThreadScheduler implements Function2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public Object invoke(Object delayMs, Object task) {
        Function0 action = (Function0) task;
        Runnable runnable = action::invoke;
        handler.postDelayed(runnable, ((Number) delayMs).longValue());
        return (Function0) () -> {
            handler.removeCallbacks(runnable);
            return Unit.INSTANCE;
        };
    }
}

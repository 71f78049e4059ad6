package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Runnable wrapper whose mode byte picks how the wrapped task runs. Depending on the mode, it may
 * lower the thread's priority first or run the task plainly. It can also queue the task on a
 * per-thread deque so that nested submissions run one after another instead of recursively. The
 * default mode puts a fresh deque into nv6.b, which is what mode 4 then reads.
 */
public final class SwitchableRunnable implements Runnable {
    public final byte mode;
    public final Runnable task;

    public SwitchableRunnable(Runnable runnable, byte b) {
        this.mode = b;
        this.task = runnable;
    }

    @Override
    public final void run() {
        Deque deque;
        byte b = this.mode;
        Runnable runnable = this.task;
        switch (b) {
            case 0:
                // Priority 10 is below the default 0 on Android's scale, so the task runs at a
                // background level.
                android.os.Process.setThreadPriority(10);
                runnable.run();
                return;
            case 1:
                runnable.run();
                return;
            case 2:
                runnable.run();
                return;
            case 3:
                runnable.run();
                return;
            case 4:
                // Queue on the thread's deque; only the outermost call drains it
                Object obj = nv6.b.get();
                Preconditions.g(obj);
                Deque pending = (Deque) obj;
                pending.add(runnable);
                // A size of 1 means the deque was empty before this add, so this call is the
                // outermost one and drains it; if task A submits B, B is only queued, and after A
                // finishes removeFirst drops A and peekFirst picks up B.
                if (pending.size() <= 1) {
                    do {
                        runnable.run();
                        pending.removeFirst();
                        deque = pending;
                        runnable = (Runnable) deque.peekFirst();
                    } while (runnable != null);
                    return;
                }
                return;
            default:
                // The deque is replaced before the task runs, so any earlier queue on this thread
                // is discarded.
                nv6.b.set(new ArrayDeque());
                runnable.run();
                return;
        }
    }

    @Override
    public String toString() {
        byte b = this.mode;
        Runnable runnable = this.task;
        switch (b) {
            // Only modes 1 and 2 show the wrapped task's text; other modes use Object's default
            // form.
            case 1:
                return runnable.toString();
            case 2:
                return runnable.toString();
            default:
                return super.toString();
        }
    }
}

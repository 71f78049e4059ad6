/*
 * Job node that runs its handler at most once, even if handle is called repeatedly or from several
 * threads. An int flag, updated through Unsafe compare-and-swap, moves from 0 to 1, and only the
 * call that wins that swap invokes the handler with the given Throwable. isOnCancelling always
 * returns true.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class OnceInvoker extends RemovableJobNode {
    public static final long invokedOffset;
    private volatile int _invoked$volatile;
    public final Function1 handler;

    static {
        try {
            // Field offset resolved once at class load; any failure is rethrown unchecked from the
            // static initializer.
            invokedOffset = UnsafeAccess.unsafe.objectFieldOffset(OnceInvoker.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public OnceInvoker(Function1 function1) {
        this.handler = function1;
    }

    @Override // unnamed.RemovableJobNode
    public final boolean isOnCancelling() {
        return true;
    }

    @Override // unnamed.RemovableJobNode
    public final void handle(Throwable th) {
        // only the first call passes the flag from 0 to 1 and runs the handler
        if (UnsafeAccess.unsafe.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    /**
     * Casting to the type parameter lets a checked Throwable leave without a throws clause; the
     * return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

/*
 * Gives each thread its own LoopDispatcher, created lazily on first request and stored in a
 * ThreadLocal.
 */
package unnamed;

public final class ThreadLocalHolder {
    public static final ThreadLocalHolder INSTANCE = new ThreadLocalHolder();
    public static final ThreadLocal currentThreadHolder = new ThreadLocal();

    private ThreadLocalHolder() {
    }

    public static LoopDispatcher current() {
        ThreadLocal<LoopDispatcher> currentThreadHolder2 = currentThreadHolder;
        LoopDispatcher eventLoop = currentThreadHolder2.get();
        // The first call on a thread builds a BlockingLoopDispatcher bound to that thread and
        // stores it, so later calls on the same thread return that same object.
        if (eventLoop == null) {
            LoopDispatcher newLoop = new BlockingLoopDispatcher(Thread.currentThread());
            currentThreadHolder2.set(newLoop);
            return newLoop;
        }
        return eventLoop;
    }
}

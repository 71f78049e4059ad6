package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI engine's queue lock (the vendor's scanner SDK): a plain
 * reentrant lock; lock answers 0 (success) as the SDK does.
 */
public final class QueueLock {
    private final java.util.concurrent.locks.ReentrantLock lock = new java.util.concurrent.locks.ReentrantLock();

    public long lock() {
        lock.lock();
        return 0L;
    }

    public void unlock() {
        lock.unlock();
    }
}

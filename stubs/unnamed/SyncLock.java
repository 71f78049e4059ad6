package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI engine's lock object (the vendor's scanner SDK), written from
 * LockedHandle's calls: set up, lock, unlock and destroy, each answering the SDK's 0 for success.
 */
public final class SyncLock {
    private java.util.concurrent.locks.ReentrantLock lock;

    public long initialize() {
        lock = new java.util.concurrent.locks.ReentrantLock();
        return 0L;
    }

    public long lock() {
        if (lock == null) {
            return -19L;
        }
        lock.lock();
        return 0L;
    }

    public long unlock() {
        if (lock == null || !lock.isHeldByCurrentThread()) {
            return -19L;
        }
        lock.unlock();
        return 0L;
    }

    public void destroy() {
        lock = null;
    }
}

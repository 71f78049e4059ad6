/*
 * Base for handle objects that carry a name, a timestamp, a reference count and a SyncLock, with
 * status codes returned as longs where a non-negative value means success. initialize sets the
 * name and the lock up and undoes both on failure. acquireLock and releaseLock wrap the lock and
 * log its status. Subclasses supply the synchronous and asynchronous execution.
 */
package unnamed;

public abstract class LockedHandle {
    public String source;
    public ResourceOwner owner;
    /**
     * Counted up by retain and down by release.
     */
    public int refCount = 0;
    public String name = null;
    public HandleContext context = null;
    public byte agentType = 0;
    public long timestamp = 0;
    public final SyncLock lock = new SyncLock();
    /** The engine object's state: 0 while it may answer a property request (PropertyRequest checks it). */
    public int state = 0;

    public abstract long execute(StateHolder5 stateHolder5, ResettableFlag resettableFlag, StateHolder5[] stateHolder5Arr);

    public abstract long executeAsync(StateHolder5 stateHolder5, ResettableFlag resettableFlag, StateHolder5[] stateHolder5Arr);

    public void release() {
        this.refCount--;
    }

    /**
     * Clears the fields that initialize sets and destroys the lock, so a failed initialize leaves
     * no half-set state.
     */
    public void reset() {
        this.timestamp = 0L;
        this.name = null;
        this.lock.destroy();
    }

    public final long copyNameTo(LabelCount labelCount) {
        long j = 0;
        if (LongUtils.isNonNegative(0L)) {
            labelCount.label = this.source;
            labelCount.count = this.source.length();
        }
        return j;
    }

    /**
     * Returns -18 for a null name and otherwise the lock's init code; on any negative result the
     * object is reset, so name and timestamp stay set only when the whole call succeeds.
     */
    public long initialize(long newTimestamp, String newName) {
        long result = 0;
        if (newName == null) {
            result = -18;
        }
        if (LongUtils.isNonNegative(result)) {
            this.timestamp = newTimestamp;
            this.name = newName;
            result = this.lock.initialize();
            SktLogger.logErrorIfFailed(result, "m_Lock.Initialize()");
        }
        if (!LongUtils.isNonNegative(result)) {
            reset();
        }
        return result;
    }

    public long retain() {
        this.refCount++;
        return 0;
    }

    public final long acquireLock() {
        long result = this.lock.lock();
        // The status is logged under the lock call's name and returned unchanged.
        SktLogger.logErrorIfFailed(result, "m_Lock.Lock()");
        return result;
    }

    public final void releaseLock() {
        long result = this.lock.unlock();
        SktLogger.logErrorIfFailed(result, "m_Lock.Unlock()");
    }
}

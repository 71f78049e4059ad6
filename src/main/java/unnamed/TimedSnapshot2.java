/*
 * Pooled record holding a source map and a version. assign copies both from another record under
 * CoroutineRunner.LOCK, so the two change together. create uses the current Clock's id and
 * createForSnapshot takes a given id. Both share source, and the new record's version starts at 0.
 */
package unnamed;

public final class TimedSnapshot2 extends PooledObject {
    public int version;
    public PersistentMapValue source;

    public TimedSnapshot2(long id, PersistentMapValue source) {
        super(id);
        this.source = source;
    }

    @Override
    public final void assign(PooledObject instance) {
        TimedSnapshot2 other = (TimedSnapshot2) instance;
        synchronized (CoroutineRunner.LOCK) {
            this.source = other.source;
            this.version = other.version;
        }
    }

    @Override
    public final PooledObject create() {
        return new TimedSnapshot2(Clock.current().getId(), this.source);
    }

    @Override
    public final PooledObject createForSnapshot(long id) {
        return new TimedSnapshot2(id, this.source);
    }
}

/*
 * Closable base that holds a ResourceConfig, a lock object and a scheduler; close delegates to
 * release, which does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class ResourceHolder implements AutoCloseable {
    public final ResourceConfig config;
    public final Object lock;
    public volatile TaggedHolder listener;
    public volatile Scheme cache;
    public final StateHolder4 scheduler;

    public ResourceHolder(ResourceConfig resourceConfig, long j) {
        this.config = resourceConfig;
        this.lock = new Object();
        // The logger is pointed at this holder before the constructor finishes.
        DelegatingLogger logger = new DelegatingLogger();
        logger.target = this;
        new CleanupHook();
        this.scheduler = new StateHolder4(0);
    }

    public void release() {
    }

    @Override
    public final void close() {
        release();
    }
}

/*
 * On a true state change, sweeps a ResourcePool under the shared lock and clears every resource
 * that is neither in use nor destroyed. Cleared resources go back to the pool's available list
 * when the pool is reusable and are released otherwise. A false change does nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class PoolCleanupCallback implements StateListener
{
    public final LockHolder lock;
    public final ResourcePool pool;
    
    public PoolCleanupCallback(final LockHolder lock, final ResourcePool pool) {
        this.lock = lock;
        this.pool = pool;
    }
    
    @Override
    public final void onStateChanged(final boolean b) {
        if (b) {
            synchronized (this.lock) {
                final ResourcePool pool = this.pool;
                // The loop walks Lists.snapshot(pool.items) rather than the live list.
                final Iterator iterator = ((ArrayList)Lists.snapshot(pool.items)).iterator();
                while (iterator.hasNext()) {
                    final Resource resource = (Resource)iterator.next();
                    if (!resource.isInUse() && !resource.isDestroyed()) {
                        resource.clear();
                        if (!pool.reusable) {
                            resource.release();
                        }
                        else {
                            pool.available.add(resource);
                        }
                    }
                }
            }
        }
    }
}

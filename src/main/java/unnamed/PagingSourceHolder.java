/*
 * Pairs a coroutine Mutex, created unlocked, with an androidx.paging.z built from the initial
 * paging source provider.
 */
package unnamed;

public final class PagingSourceHolder {
    public final kotlinx.coroutines.sync.Mutex mutex;
    public final androidx.paging.z flowWrapper;

    public PagingSourceHolder(PagingSourceProvider initialPagingSource) {
        this.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        this.flowWrapper = new androidx.paging.z(initialPagingSource);
    }
}

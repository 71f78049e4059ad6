package unnamed;

public final class PagingSourceHolder {
    public final kotlinx.coroutines.sync.a mutex;
    public final androidx.paging.z flowWrapper;

    /**
     * Each holder gets its own mutex and its own wrapper around initialPagingSource.
     */
    public PagingSourceHolder(PagingSourceProvider initialPagingSource) {
        this.mutex = new kotlinx.coroutines.sync.a();
        this.flowWrapper = new androidx.paging.z(initialPagingSource);
    }
}

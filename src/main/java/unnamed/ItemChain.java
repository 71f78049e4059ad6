/*
 * EntryGroup that wraps a CacheEntryFlags array, keeping the caller's array rather than a copy.
 */
package unnamed;

public final class ItemChain implements EntryGroup {
    public final CacheEntryFlags[] items;

    public ItemChain(CacheEntryFlags[] cacheEntryFlagsArr) {
        this.items = cacheEntryFlagsArr;
    }
}

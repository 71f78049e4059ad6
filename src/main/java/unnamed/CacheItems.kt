package unnamed

// Cache items that CacheUtilities builds with no arguments and runs in its update batches. Rebuilt
// from that use: the tree holds nothing of what they load, so initialize() has nothing to fetch yet.

/** The location's notifications. */
class NotificationsCacheItem : CacheItem() {
    override suspend fun initialize() {}
}

/** The location's receipt settings. */
class ReceiptCacheItem : CacheItem() {
    override suspend fun initialize() {}
}

/** The location's tax rates. */
class TaxRatesCacheItem : CacheItem() {
    override suspend fun initialize() {}
}

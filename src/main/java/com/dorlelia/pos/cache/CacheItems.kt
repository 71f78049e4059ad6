package com.dorlelia.pos.cache

import unnamed.CacheItem

// Cache items that CacheUtilities builds with no arguments and runs in its second batch. Rebuilt
// from that use: the tree holds nothing of what they load, so initialize() has nothing to fetch yet.

/** The POS device's record. */
class DeviceCacheItem : CacheItem() {
    override suspend fun initialize() {}
}

/** The customers' cache. */
class CustomerCacheItem : CacheItem() {
    override suspend fun initialize() {}
}

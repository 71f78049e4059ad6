package com.dorlelia.pos.cache.cacheitems

import unnamed.CacheItemBase

// Cache items that CacheUtilities.updateCacheItemsSuspending builds with no arguments and runs in
// its second batch. Rebuilt from that use: the tree holds nothing of what they load, so
// initialize() has nothing to fetch yet.

/** The company's settings. */
class CompanyCacheItem : CacheItemBase() {
    override suspend fun initialize() {}
}

/** The location's preferences. */
class PreferencesCacheItem : CacheItemBase() {
    override suspend fun initialize() {}
}

package com.dorlelia.pos.cache.cacheitems

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * What the POS settings item starts once the location's settings are read: [storeListener] loads
 * the store's label data when the CACHE_LABEL_DATA setting is on.
 */
class PosInitializeListener(val storeListener: StoreListener? = StoreListener())

/** Loads the dispensary label data into the label cache. */
class StoreListener {
    /** Starts the label data load in the background; the caller does not wait for it. */
    fun loadLabelData() {
        CoroutineScope(Dispatchers.IO).launch {
            DispensaryLabelDataCacheItem().initialize()
        }
    }
}

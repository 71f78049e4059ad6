package com.dorlelia.pos.cache.cacheitems

import com.dorlelia.pos.models.customer.CustomerCacheUtility
import unnamed.CacheItemBase

class InitializeCustomerModelItem : CacheItemBase() {
    /**
     * Initialize starts initializing the various elements of this Item.
     */
    override suspend fun initialize() {
            // Every exception goes to handleError, so a failure here never escapes initialize.
            try {
                CustomerCacheUtility.initialize()

            }catch (ex : Exception){
                handleError(ex)
            }
    }
}

package com.dorlelia.pos

import net.elrozo.domain.covaresult.CovaResult

/**
 * Brings the app's stored data up to date; the cache utilities run it first, beside the POS
 * settings, before the other cache items (CacheUtilities.updateCacheItemsSuspending).
 */
interface DataUpdater {
    suspend fun update(): CovaResult<*, *>
}

/*
 * Saves the current session's user to the sales override user repository during cache
 * initialization. Any exception, including a missing current user, is swallowed.
 */
package com.dorlelia.pos.cache.cacheitems

import unnamed.AppContext
import unnamed.CacheItemBase
import unnamed.SalesOverrideUsersHolder
import unnamed.UserSession

class SalesOverridesCacheItem : CacheItemBase() {

    override suspend fun initialize() {
        try {
            val sh = SalesOverrideUsersHolder()
            UserSession.getInstance()
            val user = AppContext.currentSession.currentUser()!!
            sh.overrideUserRepo.saveUser(user)
        } catch (ex: Exception) {
            // failures are ignored
        }
    }
}

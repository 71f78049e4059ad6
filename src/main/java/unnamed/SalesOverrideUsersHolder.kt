package unnamed

import com.dorlelia.pos.utilities.overrides.SalesOverrideUsersRepository

/**
 * Holds the sale override users' repository, as the graph builds it, for SalesOverridesCacheItem
 * (which saves the signed-in user into it). Written from that use.
 */
class SalesOverrideUsersHolder {
    val overrideUserRepo: SalesOverrideUsersRepository =
        CommonUtils.getBackend(this).salesOverrideUsersRepositoryProvider.get() as SalesOverrideUsersRepository
}

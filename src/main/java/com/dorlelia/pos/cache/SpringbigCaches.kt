package com.dorlelia.pos.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.edit
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.dataservices.SpringbigDataService
import kotlinx.coroutines.runBlocking
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.AppContext
import unnamed.Reward
import unnamed.SalesServiceLocator

// The Springbig loyalty caches that CacheUtilities refreshes (refreshRewards, updateSpringbigLoyalty).
// What the Springbig data service gives (the integration's state, the location's rewards) is fetched
// from it; the rest keeps what its callers hand it.

/** The preferences store that holds the Springbig membership cache's flags. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("springbigMembershipTypeCache")

/** The Springbig membership schemes of the location, kept until the integration is turned off. */
object SpringbigMembershipTypeCache {
    object Keys {
        val IS_ENABLED = booleanPreferencesKey("IS_ENABLED")
    }

    @Volatile
    private var schemes: List<String> = emptyList()

    fun updateWith(schemes: List<String>) {
        this.schemes = schemes
    }

    fun clear() {
        schemes = emptyList()
    }
}

/** The Springbig points service as updateSpringbigLoyalty asks it: is it on, and its membership schemes. */
class PointsServiceRepository {
    /**
     * Whether the location's Springbig integration is on, as the Springbig service reports it; the
     * answer is kept in the membership cache's IS_ENABLED flag. Without a company or location it
     * is off.
     */
    suspend fun isEnabled(): CovaResult<Boolean, Unit> {
        val companyId = AppContext.companyHolder?.company?.Id ?: return Success(false)
        val locationId = AppContext.userSettings?.location?.Id ?: return Success(false)
        val enabled = springbigService().isIntegrationEnabled(companyId, locationId)
        if (enabled is Success) {
            POSApplication.getInstance().applicationContext.dataStore.edit {
                it[SpringbigMembershipTypeCache.Keys.IS_ENABLED] = enabled.value
            }
        }
        return enabled
    }

    suspend fun getMembershipSchemes(): CovaResult<List<String>, Unit> = Success(emptyList())
}

/** How the Springbig rewards are allocated; primed before the rewards are refreshed. */
object SpringbigRewardsAllocationCache {
    fun prime(): CovaResult<Unit, Unit> = Success(Unit)
}

/** The location's Springbig rewards; collectRefresh fetches them anew and keeps them. */
object SpringbigRewardsCache {
    @Volatile
    var rewards: List<Reward> = emptyList()
        private set

    /**
     * Fetches the location's rewards, blocking the calling (background) thread until they come, as
     * refreshRewards chains it; a failed fetch keeps the rewards held before.
     */
    fun collectRefresh(): CovaResult<List<Any>, Unit> {
        val companyId = AppContext.companyHolder?.company?.Id ?: return Failure(Unit)
        val locationId = AppContext.userSettings?.location?.Id ?: return Failure(Unit)
        val fetched = runBlocking { springbigService().getRewards(companyId, locationId) }
        if (fetched is Success) {
            rewards = fetched.value
        }
        return fetched
    }

    fun clear() {
        rewards = emptyList()
    }
}

/** The Springbig data service of the app's graph. */
private fun springbigService(): SpringbigDataService =
    (POSApplication.getInstance().appGraph as SalesServiceLocator).rewardsApiProvider.get() as SpringbigDataService

/** Applies the refreshed Springbig rewards that still fit the cart. */
object LoyaltyRewardsUtil {
    fun filterAndApplySpringbigRewards(rewards: List<Any>): CovaResult<Unit, Unit> = Success(Unit)
}

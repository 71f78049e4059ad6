package com.dorlelia.pos.cache

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success

// The Springbig loyalty caches that CacheUtilities refreshes (refreshRewards, updateSpringbigLoyalty).
// Rebuilt from their use there: the tree holds nothing of what they fetch, so each keeps only what
// its callers hand it or read back.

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
    suspend fun isEnabled(): CovaResult<Boolean, Unit> = Success(true)

    suspend fun getMembershipSchemes(): CovaResult<List<String>, Unit> = Success(emptyList())
}

/** How the Springbig rewards are allocated; primed before the rewards are refreshed. */
object SpringbigRewardsAllocationCache {
    fun prime(): CovaResult<Unit, Unit> = Success(Unit)
}

/** The Springbig rewards of the current membership; collectRefresh fetches them anew. */
object SpringbigRewardsCache {
    fun collectRefresh(): CovaResult<List<Any>, Unit> = Success(emptyList())
}

/** Applies the refreshed Springbig rewards that still fit the cart. */
object LoyaltyRewardsUtil {
    fun filterAndApplySpringbigRewards(rewards: List<Any>): CovaResult<Unit, Unit> = Success(Unit)
}

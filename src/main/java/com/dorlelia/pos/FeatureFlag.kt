package com.dorlelia.pos

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.FeatureToggles
import net.elrozo.domain.covaresult.CovaResult

class FeatureFlag(internal val context: Context, private val appVersionService: AppVersionManagementDataService) : DataUpdater {
    /**
     * Companion state is shared by every FeatureFlag instance.
     */
    companion object {
        var isEnabled = false
        var isLoaded = false
        var isUpdating = false
        var cachedConfig: FeatureToggles? = null
        /** The collection the last run started; the next run cancels it first. */
        var job: Job? = null
    }

    /**
     * The features this build of the app carries, which the cache refresh asks about: the
     * house-account product metadata and the buy-sell (surplus) data are not part of it; the
     * Springbig loyalty is, and the backend still decides per location whether it is on.
     */
    val houseAccountFeature: Boolean = false

    val buySell: Boolean = false

    val springbigLoyaltyFeature: Boolean = true

    /**
     * Only a successful fetch replaces cachedConfig. On failure the previous value is kept.
     */
    override suspend fun update(): CovaResult<Unit, Unit> {
        return appVersionService.getFeatureToggles().mapSuspend { body ->
            cachedConfig = body
            // The fetched flags are stored where run() reads them (FeatureFlagRunBlock).
            FeatureFlagUpdateBlock(this)(body.supportedFlags)
        }
    }

    /**
     * Copies the stored flags into the companion's fields, and again on every change, until the
     * next run replaces this collection. POSApplication starts it once at launch.
     */
    suspend fun run(scope: CoroutineScope) = FeatureFlagRunBlock(this)(scope)
}

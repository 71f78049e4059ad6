package com.dorlelia.pos

import android.content.Context
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.FeatureToggles
import unnamed.NonInstantiableBase

class FeatureFlag(private val context: Context, private val appVersionService: AppVersionManagementDataService) {
    /**
     * Companion state is shared by every FeatureFlag instance.
     */
    companion object {
        var isEnabled = false
        var isLoaded = false
        var isUpdating = false
        var cachedConfig: FeatureToggles? = null
    }

    /**
     * Only a successful fetch replaces cachedConfig. On failure the previous value is kept.
     */
    suspend fun update(): NonInstantiableBase<Unit, Unit> {
        return appVersionService.getFeatureToggles().mapSuspend { body ->
            cachedConfig = body
        }
    }
}

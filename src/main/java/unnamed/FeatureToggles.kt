package unnamed

import kotlinx.serialization.Serializable

/**
 * The backend's feature-flag answer for this company, location and device
 * (AppVersionManagementDataService.getFeatureToggles): the names of the flags that are on, out of
 * those the request asked about. FeatureFlag keeps the last one it fetched.
 */
@Serializable
data class FeatureToggles(
    val supportedFlags: List<String> = emptyList(),
)

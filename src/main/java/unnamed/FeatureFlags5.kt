package unnamed

import android.content.Context

/**
 * All flags below share this one store per Context.
 */
private val Context.dataStore by createPreferenceStore("featureFlagPreferences")

/**
 * The key names are what is stored, so renaming one loses its saved value.
 */
val promotionsV2Flag = PreferenceKey<Boolean>("PROMOTIONS_V2")
val alpineLoyaltyAvailableFlag = PreferenceKey<Boolean>("ALPINE_LOYALTY_AVAILABLE")
val productGridToggleAvailableFlag = PreferenceKey<Boolean>("PRODUCT_GRID_TOGGLE_AVAILABLE")
val sendFilterAnalyticsFlag = PreferenceKey<Boolean>("SEND_FILTER_ANALYTICS")

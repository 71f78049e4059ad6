/*
 * Defines a Context extension giving a Preferences DataStore named featureFlagPreferences, plus
 * four boolean keys for feature flags stored in it.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferencesDataStore delegate hands back one DataStore instance for this name on every
 * access.
 */
val Context.featureFlagPreferencesDelegate: DataStore<Preferences> by preferencesDataStore("featureFlagPreferences")

/**
 * Keys hold only a name; an unset flag reads as null.
 */
val promotionsV2Flag = booleanPreferencesKey("PROMOTIONS_V2")
val alpineLoyaltyAvailableFlag = booleanPreferencesKey("ALPINE_LOYALTY_AVAILABLE")
val productGridToggleAvailableFlag = booleanPreferencesKey("PRODUCT_GRID_TOGGLE_AVAILABLE")
val sendFilterAnalyticsFlag = booleanPreferencesKey("SEND_FILTER_ANALYTICS")

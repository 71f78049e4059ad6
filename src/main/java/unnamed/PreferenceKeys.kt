package unnamed

import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Keys of the settings preferences store (context.settingsDataStore). The purchase limit is read by
 * PurchaseLimitMapCollector and by the shopping cart's view model (as PURCHASE_LIMIT_PREFERENCE_KEY);
 * it is null until written.
 */
object PreferenceKeys {
    val purchaseLimit = longPreferencesKey("PURCHASE_LIMIT")
}

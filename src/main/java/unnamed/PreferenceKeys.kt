package unnamed

import androidx.datastore.preferences.core.longPreferencesKey

/**
 * Keys of the sales preferences store; PurchaseLimitMapCollector reads the purchase limit under
 * purchaseLimit.
 */
object PreferenceKeys {
    val purchaseLimit = longPreferencesKey("PURCHASE_LIMIT")
}

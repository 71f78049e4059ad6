package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/** The app's settings preferences store; the shopping cart's view model reads the purchase limit from it. */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore("settingsPreferences")

/**
 * Keys of the settings preferences store (context.settingsDataStore). The purchase limit is read by
 * PurchaseLimitMapCollector and by the shopping cart's view model (as PURCHASE_LIMIT_PREFERENCE_KEY);
 * it is null until written.
 */
object PreferenceKeys {
    val purchaseLimit = longPreferencesKey("PURCHASE_LIMIT")
}

package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The preferences store of the purchase limits; PurchaseLimitConfigCacheItem keeps the template's status in it. */
val Context.purchaseLimitDataStore: DataStore<Preferences> by preferencesDataStore("purchaseLimitPreferences")

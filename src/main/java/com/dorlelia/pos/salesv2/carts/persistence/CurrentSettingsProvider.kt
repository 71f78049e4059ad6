package com.dorlelia.pos.salesv2.carts.persistence

import org.apache.log4j.Logger
import unnamed.CartRepository2
import unnamed.runBlockingWithContext
import unnamed.ExecutorHolder2
import unnamed.PreferenceStore

class CurrentSettingsProvider(
    private val store: PreferenceStore,
) : CartRepository2 {
    @Transient
    private val logger = Logger.getLogger(this::class.java)

    override suspend fun getSettings(): String? {
        return runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            // A missing value becomes an empty string. The first call therefore always sees a
            // change from the initial null, and settingsCache is non-null afterwards.
            val current = store.getString(AppearanceSettings.ALL_THEME_SETTINGS).valueSync ?: ""

            if (updateIfChanged(current)) settingsCache = current

            settingsCache
        }
    }

    companion object {
        /**
         * Lives in the companion, so every provider instance shares one cache.
         */
        @Volatile
        private var settingsCache: String? = null

        @Volatile
        private var lastSeenValue: String? = null

        // Records the latest value and reports whether it differs from the previous one.
        fun updateIfChanged(newValue: String?): Boolean {
            // The comparison and the update share one lock, so two callers cannot both report a
            // change for the same value.
            synchronized(this) {
                if (lastSeenValue != newValue) {
                    lastSeenValue = newValue
                    return true
                }
            }
            return false
        }
    }
}

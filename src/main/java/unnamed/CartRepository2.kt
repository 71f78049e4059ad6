package unnamed

/**
 * Gives the cart commands the current settings (see CurrentSettingsProviderGetSettings).
 */
interface CartRepository2 {
    suspend fun getSettings(): CurrentSettings
}

package unnamed

import androidx.lifecycle.ViewModel

/**
 * The cart settings view model (Hilt view model 17, SwitchingProvider2): the current cart (the
 * graph's cart manager) and the settings the cart is worked with.
 */
class CartSettingsViewModel(
    @JvmField val cartManager: CartManager,
    @JvmField val settingsRepository: SettingsRepository,
) : ViewModel()

/**
 * The settings the cart settings view model reads (the locator's settingsRepository): the current
 * settings, as the cart commands' settings source (CartRepository2) gives them.
 */
class SettingsRepository(private val source: CartRepository2) : CartRepository2 by source

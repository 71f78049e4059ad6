package unnamed

/**
 * The app's settings holder (see AppContext), under the name the settings screens and the
 * customer profile import it by.
 */
typealias SettingsManager = AppContext

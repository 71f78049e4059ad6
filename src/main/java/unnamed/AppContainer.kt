package unnamed

/**
 * The app's settings holder (see AppContext), under the name the session, safe, scale and
 * analytics code imports it by.
 */
typealias AppContainer = AppContext

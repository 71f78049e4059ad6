package unnamed

/**
 * Asks MainActivity to close its navigation drawer.
 */
class CloseDrawerEvent

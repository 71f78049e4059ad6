package unnamed

/**
 * Asks MainActivity to open its navigation drawer once it is started.
 */
class OpenNavDrawerRequestEvent

package unnamed

/**
 * Posted by MainActivity when its navigation drawer has opened.
 */
class DrawerOpenedEvent

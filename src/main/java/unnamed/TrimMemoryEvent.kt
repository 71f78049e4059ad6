package unnamed

/**
 * Posted by MainActivity when the system trims memory because the UI is hidden.
 */
class TrimMemoryEvent

package unnamed

/**
 * The app's application services as one holder; the graph hands AppServices.INSTANCE to the room
 * product cache (see SalesServiceLocator), which reads the detailed products through it.
 */
object AppServices

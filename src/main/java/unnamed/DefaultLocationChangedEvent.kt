package unnamed

/**
 * Posted on the session bus once the device's default location has been changed (carts and user
 * settings already cleared); ConsoleNavController answers it by logging the user out.
 */
class DefaultLocationChangedEvent

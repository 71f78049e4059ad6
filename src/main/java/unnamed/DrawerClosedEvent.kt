package unnamed

/**
 * Posted on the session bus after a drawer was cashed out to the safe (closed). It carries nothing.
 */
class DrawerClosedEvent

package unnamed

/**
 * Posted on the session bus after the safe was closed (after the safe was read again). It carries
 * nothing.
 */
class SafeClosedEvent

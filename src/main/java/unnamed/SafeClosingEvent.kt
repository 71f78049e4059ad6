package unnamed

/**
 * Posted on the session bus after the safe was closed, before SafeClosedEvent. It carries nothing.
 */
class SafeClosingEvent

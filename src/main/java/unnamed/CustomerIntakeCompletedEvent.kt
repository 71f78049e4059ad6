package unnamed

/**
 * Posted on the session bus when a customer intake (an ID scan) has matched its customers, just
 * before the intake flow starts with them; it carries nothing.
 */
class CustomerIntakeCompletedEvent

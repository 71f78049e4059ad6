package unnamed

/**
 * Posted on the app's event bus once a customer's expired-id message box has been closed and its
 * answer handed on; it carries nothing.
 */
class DialogClosedEvent

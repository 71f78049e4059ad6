package unnamed

/**
 * Posted on the session bus when the current safe has changed (cash added, removed, banked or counted, the safe closed);
 * it carries nothing, the screens that listen read the current safe again.
 */
class CashManagementSafeUpdatedEvent

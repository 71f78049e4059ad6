package unnamed

/**
 * Posted on the session bus once cash management is set up after sign-in (the location's safe
 * and the device's drawer read and stored); it carries nothing.
 */
class CashManagementInitializedEvent

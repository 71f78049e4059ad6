package unnamed

/**
 * The analytics logger that the cart module provides. No caller uses a member of it.
 */
interface IAnalyticsLogger

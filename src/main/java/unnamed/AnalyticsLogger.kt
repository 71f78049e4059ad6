package unnamed

/**
 * The cart module's analytics logger (see [IAnalyticsLogger]).
 */
class AnalyticsLogger : IAnalyticsLogger

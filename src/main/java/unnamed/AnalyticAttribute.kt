package unnamed

import com.dorlelia.pos.utilities.analytics.CovaAnalyticsAttributeType

/**
 * One property of an [AnalyticEvent]: its value and the kind it is reported as.
 */
class AnalyticAttribute(val value: Any, val type: CovaAnalyticsAttributeType)

package com.dorlelia.pos.constants.enums.analytics

/**
 * The keys of a sale analytics event's data (CovaSaleAnalyticsEvent.eventData): the payment the
 * payment events (requested, completed, removed, failed) carry.
 */
enum class CovaAnalyticsSalesEventData {
    Payment,
}

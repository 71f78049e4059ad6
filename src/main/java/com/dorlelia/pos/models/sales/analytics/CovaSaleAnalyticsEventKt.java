/*
 * Empty final holder class with no members, so nothing in it runs.
 */
package com.dorlelia.pos.models.sales.analytics;

public final class CovaSaleAnalyticsEventKt {
}

/*
 * Wraps a single CovaSalesSale as the data of a checkout analytics event.
 */
package com.dorlelia.pos.models.sales.analytics

import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale

data class CovaSaleAnalyticsCheckoutEventData(
    val covaSalesSale: CovaSalesSale
)

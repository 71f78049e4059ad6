/*
 * Wraps a whole CovaSalesSale as the payload of a tendered-sale analytics event.
 */
package com.dorlelia.pos.models.sales.analytics

import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale

data class CovaSaleAnalyticsTenderedEventData(
        val covaSalesSale: CovaSalesSale
)

/*
 * Full and Short title strings are both required, while Subtitle may be null.
 */
package com.dorlelia.pos.models.sales.purchaselimit

import java.io.Serializable

data class ServicePurchaseLimitV2Title(
        val Full: String,
        val Short: String,
        val Subtitle: String?
): Serializable

/*
 * Outcome of resolve: the configuration to apply, its validity, preview suppression and, when
 * invalid, a reason.
 */
package com.dorlelia.pos.models.customer.loyalty

import java.io.Serializable

data class PointAccrualConfigurationResolution(
    val configuration: PointAccrualConfigurationData,
    val isValid: Boolean,
    val shouldSuppressPreview: Boolean,
    val reason: String?
) : Serializable

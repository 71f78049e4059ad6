/*
 * Pairs string-keyed maps of required and authorized overrides for a sale in one serializable
 * holder.
 */
package com.dorlelia.pos.models.sales

import com.dorlelia.pos.models.sales.overrides.AuthorizedOverride
import com.dorlelia.pos.models.sales.overrides.RequiredOverride
import java.io.Serializable

data class SalesOverrideHolder(
    val requiredOverrides: Map<String, RequiredOverride>,
    val authorizedOverrides: Map<String, AuthorizedOverride>
): Serializable

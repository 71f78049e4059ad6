/*
 * Records one granted override: the required override it answers, the authorizing user, the grant
 * type and a key string, serializable as a whole.
 */
package com.dorlelia.pos.models.sales.overrides

import com.dorlelia.pos.constants.enums.overrides.SalesOverrideGrantType
import java.io.Serializable

data class AuthorizedOverride(
    val requiredOverride: RequiredOverride,
    val authorizingUser: SalesOverrideAuthorizationUser,
    val grantType: SalesOverrideGrantType,
    val key: String
) : Serializable

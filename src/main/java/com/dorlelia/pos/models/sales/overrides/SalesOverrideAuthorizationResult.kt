/*
 * Combines the authorization verdict and required override with an authorized override that may be
 * null.
 */
package com.dorlelia.pos.models.sales.overrides

data class SalesOverrideAuthorizationResult(
  val overrideAuthorization: SalesOverrideAuthorization,
  val authorizedOverride: AuthorizedOverride?,
  val requiredOverride: RequiredOverride
)

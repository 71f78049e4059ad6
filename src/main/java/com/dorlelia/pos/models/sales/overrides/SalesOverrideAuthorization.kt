/*
 * Reports whether an override is allowed, alongside a non-null error message.
 */
package com.dorlelia.pos.models.sales.overrides

data class SalesOverrideAuthorization(
  val canOverride: Boolean,
  val errorMessage: String
)

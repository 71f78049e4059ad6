/*
 * Pairs a user id with the override authorizations for that user.
 */
package com.dorlelia.pos.models.sales.overrides

data class POSSaleOverride(val UserId: Int, val Authorizations: POSOverrideAuthorizationHolder)

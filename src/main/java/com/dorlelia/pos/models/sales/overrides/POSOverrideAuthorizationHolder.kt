/*
 * Wraps the discount grant status within a set of override authorizations.
 */
package com.dorlelia.pos.models.sales.overrides

data class POSOverrideAuthorizationHolder(val Discount: POSOverrideGrantHolder)

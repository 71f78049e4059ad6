/*
 * Holds a single flag telling whether a discount override was granted.
 */
package com.dorlelia.pos.models.sales.overrides

data class POSOverrideGrantHolder(val Granted: Boolean)

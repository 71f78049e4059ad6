/*
 * Holds four optional discount thresholds, percent and dollar, kept separately for the whole
 * invoice and for single lines.
 */
package com.dorlelia.pos.models.sales.overrides

import java.io.Serializable
import java.math.BigDecimal

data class DiscountThresholdValue(val invoicePercent: BigDecimal?, val invoiceDollar: BigDecimal?, val linePercent: BigDecimal?, val lineDollar: BigDecimal?) : Serializable

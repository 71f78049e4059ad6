/*
 * Bundles tax, discount, product and user lists into one Java-serializable value; data-class
 * equality compares all four lists.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable

data class CovaSalesAccompanyingData(val Taxes: List<CovaSalesTax>,
                                     val Discounts: List<CovaSalesDiscount>,
                                     val Products: List<CovaSalesProduct>,
                                     val Users: List<CovaSalesUser>) : Serializable

/*
 * Carries a product's minimum and maximum THC and CBD values with their unit strings, and Gson
 * reads each value from its plain key or from the Percent-suffixed alternate key.
 */
package com.dorlelia.pos.models.productlibrary.productTypes

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * All six fields are nullable, so a missing value stays null.
 */
data class ProductCannabinoids(
    @SerializedName(value = "minTHC", alternate = ["minTHCPercent"])
    val minTHC: BigDecimal?,
    @SerializedName(value = "maxTHC", alternate = ["maxTHCPercent"])
    val maxTHC: BigDecimal?,
    @SerializedName(value = "minCBD", alternate = ["minCBDPercent"])
    val minCBD: BigDecimal?,
    @SerializedName(value = "maxCBD", alternate = ["maxCBDPercent"])
    val maxCBD: BigDecimal?,
    val THCUnit: String?,
    val CBDUnit: String?
) : Serializable

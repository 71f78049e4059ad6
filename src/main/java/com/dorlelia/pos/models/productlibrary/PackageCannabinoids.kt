/*
 * Holds a package's THC and CBD minimum and maximum values with their unit strings, plus a list of
 * cannabinoid entries.
 */
package com.dorlelia.pos.models.productlibrary

import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field is nullable, and Java serialization also needs the list's elements to be
 * Serializable.
 */
data class PackageCannabinoids(
        val minTHC: BigDecimal?,
        val maxTHC: BigDecimal?,
        val minCBD: BigDecimal?,
        val maxCBD: BigDecimal?,
        val THCUnit: String?,
        val CBDUnit: String?,
        val allCanabinoids: List<PackageCannabinoidData>?
): Serializable

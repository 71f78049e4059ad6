/*
 * Holds a customer's name parts, all defaulting to empty, serializable by kotlinx.serialization
 * and java.io.
 */
package com.dorlelia.pos.models.customer

import java.io.Serializable

@kotlinx.serialization.Serializable
data class CustomerName(
    val title: String = "",
    val primaryName: String = "",
    val alternateName: String = "",
    val middleName: String = "",
    val familyName: String = ""
) : Serializable {
    /**
     * Skips blank parts and leaves out title and alternateName, so "Ana", "", "Ruiz" gives "Ana
     * Ruiz".
     */
    val fullName
        get() = (if (primaryName.isBlank()) "" else primaryName) +
                (if (middleName.isBlank()) "" else " ${middleName}") +
                (if (familyName.isBlank()) "" else " ${familyName}")
}

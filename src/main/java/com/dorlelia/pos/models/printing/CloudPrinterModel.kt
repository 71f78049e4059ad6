/*
 * Printer model that Gson reads from JSON; manufacturerName is transient, so Gson and Java
 * serialization skip it and it is set only through the constructor.
 */
package com.dorlelia.pos.models.printing

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonField

data class CloudPrinterModel(
    @field:JsonField("id")
    val id: String,
    @field:JsonField("name")
    val name: String,
    @field:JsonField("manufacturerId")
    val manufacturerId: String,
    @Transient
    val manufacturerName: String? = null
) : Serializable {
    /**
     * Display label: a model named "Model" with manufacturer "Maker" shows as "Model (Maker)", and
     * a null or blank manufacturer shows just "Model".
     */
    override fun toString(): String =
        if (manufacturerName.isNullOrBlank()) name else "$name ($manufacturerName)"
}

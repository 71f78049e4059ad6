/*
 * Gson response that lists supported printer models and manufacturers, which models reference by
 * manufacturerId; both lists default to empty when built in Kotlin.
 */
package com.dorlelia.pos.models.printing

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonField

data class SupportedPrinterModelsResponse(
    @field:JsonField("printerModels")
    val printerModels: List<CloudPrinterModel> = emptyList(),
    @field:JsonField("printerManufacturers")
    val printerManufacturers: List<CloudPrinterManufacturer> = emptyList()
) : Serializable

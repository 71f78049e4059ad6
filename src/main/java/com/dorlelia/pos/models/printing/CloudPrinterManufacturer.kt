/*
 * Manufacturer entry that Gson reads from the "id" and "name" JSON keys; it also implements Java
 * Serializable.
 */
package com.dorlelia.pos.models.printing

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonField

data class CloudPrinterManufacturer(
    @field:JsonField("id")
    val id: String,
    @field:JsonField("name")
    val name: String
) : Serializable

/*
 * Wraps a list of sale summaries for Gson to read and write.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as SerializedFieldName

/**
 * Gson stores the list under the JSON key "Resource", so renaming the Kotlin property does not
 * change the JSON.
 */
data class CovaSalesSummaries(
    @SerializedFieldName("Resource")
    val covaSalesSummary: List<CovaSalesSummary>
) : Serializable

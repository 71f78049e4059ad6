/*
 * Holds one scan as plain strings: its time, raw content, data type and match type.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable

data class CovaSalesScanData(
    val ScannedAt: String,
    val RawData: String,
    val ScanDataType: String,
    val MatchType: String
) : Serializable

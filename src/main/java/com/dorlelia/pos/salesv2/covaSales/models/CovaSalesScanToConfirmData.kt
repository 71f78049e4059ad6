/*
 * Pairs a line status with the scans recorded for that line.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable

data class CovaSalesScanToConfirmData(
    val LineStatus: CovaSalesLineStatus,
    val ScanData: List<CovaSalesScanData>
) : Serializable

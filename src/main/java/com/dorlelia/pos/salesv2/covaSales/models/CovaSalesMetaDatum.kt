/*
 * Immutable, serializable record of one metadata entry for a sale. It is tagged by a type and
 * carries creation and completion times and users, order, device, Android version and metric
 * details.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.util.UUID

/**
 * Every field but Type is nullable. Times are plain strings, not parsed dates.
 */
data class CovaSalesMetaDatum(val Type: CovaSalesMetaDatumType,
                              val CreatedOn: String?,
                              val CompletedOn: String?,
                              val CreatedByUserId: Int?,
                              val CompletedByUserId: Int?,
                              val OrderId: UUID?,
                              val AndroidVersion: String?,
                              val DeviceId: Int?,
                              val OrderTenderDestination: String?,
                              val Metrics: List<CovaSalesAndroidMetric>?) : Serializable

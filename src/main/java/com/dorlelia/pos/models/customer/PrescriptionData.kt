/*
 * Serializable pair of prescription strings; either field may be null.
 */
package com.dorlelia.pos.models.customer

import java.io.Serializable

data class PrescriptionData(val dateWritten: String?, val prescriberLicenseNumber: String?) : Serializable

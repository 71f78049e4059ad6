/*
 * Holds one tax's identity, type, display name, BigDecimal rate and integer layer as a
 * Java-serializable value.
 */
package com.dorlelia.pos.salesv2.covaSales.models

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

data class CSITaxInformation(val Id: UUID, val Type: CSITaxType, val DisplayName: String, val Rate: BigDecimal, val Layer: Int) : Serializable

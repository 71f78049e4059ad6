/*
 * Bundles label lines, invoice date, and optional customer and order-creation time into one
 * serializable value.
 */
package com.dorlelia.pos.fragments.content

import java.io.Serializable
import unnamed.OffsetInstant

public data class PrintLabelData(
    val lines: List<PrintLabelDataLine>,
    val invoiceDate: OffsetInstant,
    val customer: PrintLabelCustomerData?,
    val orderCreatedOn: OffsetInstant?,
) : Serializable

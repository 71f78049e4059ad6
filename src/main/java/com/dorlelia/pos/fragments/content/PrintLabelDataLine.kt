/*
 * Describes one label line: its catalog identity, product name, line type, optional SKU and
 * package number, and quantity.
 */
package com.dorlelia.pos.fragments.content

import java.io.Serializable
import kotlin.uuid.Uuid
import unnamed.UtilityBase

public data class PrintLabelDataLine(
    val catalogId: Uuid,
    val productName: String,
    val catalogSku: String?,
    val lineProductType: PrintLabelDataLineType,
    val packageNumber: String?,
    val quantity: UtilityBase,
) : Serializable

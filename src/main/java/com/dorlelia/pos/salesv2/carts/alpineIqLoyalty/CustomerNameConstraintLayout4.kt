/*
 * Sets measurer as the designInfoProvider semantics property of the receiving node, so anything
 * that reads that property reaches measurer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsTarget
import androidx.constraintlayout.compose.designInfoProvider

private class CustomerNameConstraintLayout4(
    private val measurer: Measurer2,
) : (SemanticsTarget) -> Unit {
    override fun invoke(receiver: SemanticsTarget) {
        receiver.designInfoProvider = measurer
    }
}

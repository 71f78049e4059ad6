/*
 * Semantics callback that exposes the measurer as the design info provider of the node it
 * configures.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Applies measurer's design information to each SemanticsPropertyReceiver it is given.
 */
private class DesignInfoApplier(
    private val measurer: Measurer2
): Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        // Each call replaces any provider set earlier on the same receiver with this one measurer.
        scope.designInfoProvider = measurer
    }
}

/*
 * Sets the measurer as the design info provider in the semantics properties of the node this block
 * is applied to.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.Measurer2

import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver

class ConstraintScopeDesign(private val measurer: Measurer2): Function1<SemanticsReceiver, Unit> {
	override fun invoke(receiver: SemanticsReceiver) {
		receiver.designInfoProvider = measurer
	}
}

/*
 * Sets designInfoProvider on the semantics receiver to the measurer captured at construction;
 * nothing else in the semantics is changed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import kotlin.Function1 as SingleArgFunction

class LineViewConstraintLayout4(
    private val measurer: Measurer2
) : SingleArgFunction<SemanticsReceiver, Unit> {
    override fun invoke(semantics: SemanticsReceiver) {
        semantics.designInfoProvider = measurer
    }
}

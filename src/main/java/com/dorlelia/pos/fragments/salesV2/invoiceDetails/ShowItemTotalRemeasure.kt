/*
 * Callback that flips a boolean state, so that anything reading it is invalidated, and then marks
 * the inline constraint set as dirty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.dorlelia.pos.fragments.salesV2.invoiceDetails

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

class ShowItemTotalRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
): Lambda<Unit>(0), () -> Unit
{
    override fun invoke()
    {
        // Toggling instead of assigning true ensures the value changes on every call, even
        // repeated ones.
        this.remeasureRequesterState.value = this
            .remeasureRequesterState
            .value
            .not()
        
        this.constraintSet
            .knownDirty = true
    }
}

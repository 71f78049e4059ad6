@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as c
import androidx.compose.runtime.MutableState as w37

public class ConstraintRemeasureAction(private val remeasureRequesterState: w37<Boolean>, private val constraintSet: c) : () -> Unit {
    public override fun invoke(): Unit {
        remeasureRequesterState.value = !remeasureRequesterState.value;
        constraintSet.knownDirty = true;
    }

}

package com.dorlelia.pos.fragments.salesV2.invoiceDetails

import androidx.constraintlayout.compose.c
import kotlin.jvm.internal.Lambda
import unnamed.MutableState

class ShowItemTotalRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: c
): Lambda<Unit>(0), () -> Unit
{
    override fun invoke()
    {
        // Negating always yields a different value, so no write is dropped as equal to the old
        // one.
        this.remeasureRequesterState.value = this
            .remeasureRequesterState
            .value
            .not()
        
        this.constraintSet
            .d = true
    }
}

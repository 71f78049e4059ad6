package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.c
import unnamed.w37

public class ConstraintRemeasureAction(private val remeasureRequesterState: w37<Boolean>, private val constraintSet: c) : () -> Unit {
    public override fun invoke(): Unit {
        remeasureRequesterState.value = !remeasureRequesterState.value;
        constraintSet.d = true;
    }

}

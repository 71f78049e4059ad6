package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.c
import unnamed.w37

public class ActivationRowRemeasureAction(private val remeasureRequesterState: w37<Boolean>, private val constraintSet: c) : () -> Unit {
    public override fun invoke(): Unit {
        // Toggled rather than set to true, so every call writes a different value.
        remeasureRequesterState.value = !remeasureRequesterState.value;
        constraintSet.d = true;
    }

}

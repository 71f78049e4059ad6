package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.e
import unnamed.DesignInfoSemantics
import unnamed.bt9

public class ActivationRowBindAction(private val measurer: e) : (bt9) -> Unit {
    public override fun invoke(receiver: bt9): Unit {
        // Passes the receiver and measurer straight through and keeps no other state.
        DesignInfoSemantics.applyDesignInfo(receiver, measurer);
    }

}

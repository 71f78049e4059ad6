package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.e
import unnamed.DesignInfoSemantics
import unnamed.bt9

public class ConstraintBindAction(private val measurer: e) : (bt9) -> Unit {
    public override fun invoke(receiver: bt9): Unit {
        DesignInfoSemantics.applyDesignInfo(receiver, measurer);
    }

}

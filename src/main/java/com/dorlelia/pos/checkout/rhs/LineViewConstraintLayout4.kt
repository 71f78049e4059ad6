package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.Measurer2
import unnamed.DesignInfoSemantics
import unnamed.SemanticsReceiver
import kotlin.Function1 as SingleArgFunction

class LineViewConstraintLayout4(
    private val measurer: Measurer2
) : SingleArgFunction<SemanticsReceiver, Unit> {
    /**
     * Adds the measurer's design info to this node's semantics.
     */
    override fun invoke(semantics: SemanticsReceiver) {
        DesignInfoSemantics.applyDesignInfo(semantics, measurer)
    }
}

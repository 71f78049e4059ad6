package net.elrozo.refunds

import androidx.constraintlayout.compose.c
import kotlin.jvm.internal.Lambda
import unnamed.MutableState
import unnamed.NoArgFunction
import unnamed.Unit2

/**
 * Flipping the flag makes each call a state write. Then d is set on the constraint set.
 */
public class PaymentsHeaderRemeasure(
    private val `$remeasureRequesterState`: MutableState<Boolean>,
    private val `$constraintSet`: c,
) : Lambda<Any?>(0), NoArgFunction {
    public override fun invoke(): Any? {
        `$remeasureRequesterState`.value = !`$remeasureRequesterState`.value
        `$constraintSet`.d = true
        return Unit2.INSTANCE
    }
}

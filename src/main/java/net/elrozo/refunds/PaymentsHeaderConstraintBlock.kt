package net.elrozo.refunds

import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda
import unnamed.ConstraintScope
import unnamed.DesignInfoSemantics
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as Unit2

/**
 * Constraint lambda for the header. It applies design info from the measurer to the scope.
 */
public class PaymentsHeaderConstraintBlock(private val `$measurer`: Measurer) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        invoke(value as ConstraintScope)
        return Unit2
    }

    public fun invoke(constraintScope: ConstraintScope) {
        DesignInfoSemantics.applyDesignInfo(constraintScope, `$measurer`)
    }
}

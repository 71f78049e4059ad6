/*
 * Supplies a semantics block that stores the captured measurer as designInfoProvider on the
 * receiver it is applied to. The untyped invoke casts its argument to SemanticsPropertyReceiver,
 * so other types fail with ClassCastException, then returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
package net.elrozo.refunds

import androidx.constraintlayout.compose.Measurer2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.Function1 as UnaryFunction
import kotlin.Unit

public class PaymentsHeaderConstraintBlock(private val `$measurer`: Measurer2) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        invoke(value as SemanticsPropertyReceiver)
        return Unit
    }

    public fun invoke(constraintScope: SemanticsPropertyReceiver) {
        constraintScope.designInfoProvider = `$measurer`
    }
}

package net.elrozo.refunds

import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda
import unnamed.MeasureScope
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as Unit2

/**
 * Placement lambda for the payment row. It passes this pass's measurables and placeable map to the
 * measurer.
 */
public class PaymentViewMeasureBlock(
    private val `$measurer`: Measurer,
    private val `$measurables`: List<Any>,
    private val `$placeableMap`: Map<Any, Any>,
) : Lambda<Any?>(1), UnaryFunction<Any?, Any?> {
    public fun invoke(placementScope: MeasureScope.Result) {
        `$measurer`.f(placementScope, `$measurables`, `$placeableMap`)
    }

    override fun invoke(value: Any?): Any? {
        invoke(value as MeasureScope.Result)
        return Unit2
    }
}

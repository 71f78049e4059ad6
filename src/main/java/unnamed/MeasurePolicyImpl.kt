@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Bridge to Compose's MeasurePolicy for the measure policies written in Java: the library's
 * measure takes its constraints as an inline class, which Java can neither name nor override, so
 * they implement measure(scope, measurables, constraints) with the constraints as a long, and this
 * hands the library's call on to it.
 */
interface MeasurePolicyImpl : MeasurePolicy {
    fun measure(measureScope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)

    companion object {
        /** MeasureScope.layout with the placement block typed loosely, as the Java policies build it. */
        @JvmStatic
        fun layout(measureScope: MeasureScope, width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
            measureScope.layout(width, height, alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>, placementBlock as (Placeable.PlacementScope) -> Unit)
    }
}

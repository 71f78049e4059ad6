@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer

/**
 * Bridge to ConstraintLayout-Compose's measurer for the Java measure policies of the inline
 * ConstraintLayouts (their `measurer.g(...)` call): the library's performMeasure takes its
 * constraints as an inline class, so Java cannot name it. The layouts use the standard
 * optimization level, as the inline ConstraintLayout does by default.
 */
object MeasurerCalls {
    /** Measures the children and returns the layout size packed as width << 32 | height. */
    @JvmStatic
    fun performMeasure(
        measurer: Any,
        constraints: Long,
        layoutDirection: LayoutDirection,
        constraintSet: Any,
        measurables: List<*>,
        placeables: MutableMap<*, *>,
    ): Long = (measurer as Measurer2).performMeasure(
        Constraints(constraints),
        layoutDirection,
        constraintSet as ConstraintSet,
        measurables as List<Measurable>,
        placeables as MutableMap<Measurable, Placeable>,
        Optimizer.OPTIMIZATION_STANDARD,
    ).packedValue
}

/*
 * Sizes a box from its children: every child is measured with one shared set of child constraints,
 * and the box width and height are each the largest child extent but never less than the incoming
 * minimum. Placement is handed to a placement object that receives the measured placeables, the
 * scope and the final size. With no children the box is just its minimum size. One child takes a
 * shorter path than several, and the intrinsic measurements are passed to default helpers.
 * Equality and hashing depend only on alignment and propagateMinConstraints.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Measure policy of a box: every child is measured and the box takes the size of the
 * largest child, but at least the minimum size of the incoming constraints.
 */
class BoxMeasurePolicy(
    val alignment: ContentAlignment,
    val propagateMinConstraints: Boolean,
) : MeasurePolicyImpl {

    override fun measure(
        it: LayoutMeasureScope,
        measurables: List<*>,
        constraints: Long,
    ): LayoutResult {
        // With no children nothing is measured, so the result is exactly the minimum width and
        // height of the constraints.
        if (measurables.isEmpty()) {
            return LayoutHelpers.layout(
                it,
                PackedConstraints.minWidth(constraints),
                PackedConstraints.minHeight(constraints),
                SharedLambda(9.toByte()),
            )
        }
        // Unless the minimum constraints are propagated, children get them cleared.
        val childConstraints: Long =
            if (propagateMinConstraints) constraints else constraints and 0x1fffffffcL.inv()
        return when (measurables.size) {
            1 -> {
                // The single-child path skips the array and the mutable size holders that the
                // general path needs.
                val measurable = measurables[0] as LayoutMeasurable
                measurable.parentData()
                val placeable = measurable.measure(childConstraints)
                // For example, a minimum width of 100 and a child 80 wide gives 100, while a child
                // 150 wide gives 150.
                val boxWidth = max(PackedConstraints.minWidth(constraints), placeable.width)
                val boxHeight = max(PackedConstraints.minHeight(constraints), placeable.height)
                LayoutHelpers.layout(
                    it,
                    boxWidth,
                    boxHeight,
                    BoxSinglePlacement(placeable, measurable, it, boxWidth, boxHeight, this),
                )
            }
            else -> {
                val placeables = arrayOfNulls<LayoutPlaceable>(measurables.size)
                // The running size is kept in IntRef holders because the holders themselves, not
                // their current values, are passed to BoxMultiPlacement.
                val boxWidth = Ref.IntRef()
                boxWidth.element = PackedConstraints.minWidth(constraints)
                val boxHeight = Ref.IntRef()
                boxHeight.element = PackedConstraints.minHeight(constraints)
                for (i in measurables.indices) {
                    val measurable = measurables[i] as LayoutMeasurable
                    measurable.parentData()
                    // Children are measured in list order, and each placeable is stored at the
                    // same index as its measurable in the array handed to the placement.
                    val placeable = measurable.measure(childConstraints)
                    placeables[i] = placeable
                    boxWidth.element = max(boxWidth.element, placeable.width)
                    boxHeight.element = max(boxHeight.element, placeable.height)
                }
                LayoutHelpers.layout(
                    it,
                    boxWidth.element,
                    boxHeight.element,
                    BoxMultiPlacement(
                        placeables,
                        measurables,
                        it,
                        boxWidth,
                        boxHeight,
                        this,
                        0.toByte(),
                    ),
                )
            }
        }
    }

    override fun minIntrinsicWidth(
        v: IntrinsicScope,
        measurables: List<*>,
        height: Int,
    ): Int {
        return ComposeUtils.defaultMinIntrinsicWidth(this, v, measurables, height)
    }

    override fun minIntrinsicHeight(
        v: IntrinsicScope,
        measurables: List<*>,
        width: Int,
    ): Int {
        return ComposeUtils.defaultMinIntrinsicHeight(this, v, measurables, width)
    }

    override fun maxIntrinsicWidth(
        v: IntrinsicScope,
        measurables: List<*>,
        height: Int,
    ): Int {
        return ComposeUtils.defaultMaxIntrinsicWidth(this, v, measurables, height)
    }

    override fun maxIntrinsicHeight(
        v: IntrinsicScope,
        measurables: List<*>,
        width: Int,
    ): Int {
        return ComposeUtils.defaultMaxIntrinsicHeight(this, v, measurables, width)
    }

    override fun toString(): String = "BoxMeasurePolicy(alignment=$alignment, " +
        "propagateMinConstraints=$propagateMinConstraints)"

    override fun equals(other: Any?): Boolean = this === other || other is BoxMeasurePolicy &&
        alignment == other.alignment &&
        propagateMinConstraints == other.propagateMinConstraints

    override fun hashCode(): Int {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, which keeps
        // hashCode consistent with equals.
        return alignment.hashCode() * 31 + (if (propagateMinConstraints) 1231 else 1237)
    }
}

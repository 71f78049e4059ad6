/*
 * Links a DrawScope2's anchors, with the layout picked by mode. Mode 0 links the start to
 * startRef's end, or the parent's start when startRef is empty, the top to the parent's top and
 * the bottom to endRef's top or endValue's top; any other mode links start, top and bottom with
 * smaller margins. The refs are read on each call, so their contents at that moment pick each
 * fallback.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.Unit as UnitValue

class IndicatorDrawAction(
    val startRef: Ref.ObjectRef<Any?>,
    val startValue: LayoutRef,
    val endRef: Ref.ObjectRef<Any?>,
    val endValue: LayoutRef,
    val mode: Byte
) : Action {
    override fun invoke(p1: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                // p1 must be a DrawScope2, or the cast throws.
                val drawScope = p1 as DrawScope2
                val parent = drawScope.parent

                val start = startRef.element as LayoutRef?
                val startLocation = start?.end ?: parent.start

                // A gap of 8 after a startRef item, 16 when falling back to the parent's start.
                val length = if (start != null) 8.0f else 16.0f
                DrawScope2.linkEdges(drawScope, startLocation, startValue.start, length, 16.0f, 0.0f, 48)

                DrawHelpers.drawWithAlpha(drawScope.topAnchor, parent.top, 16.0f, 4)

                val end = endRef.element as LayoutRef?
                val endLocation = end?.top ?: endValue.top
                // The margin is 0 when endRef holds an item and 16 against endValue.
                DrawHelpers.drawWithAlpha(drawScope.bottomAnchor, endLocation, if (end == null) 16.0f else 0.0f, 4)

                IdHelpers.setIdsFrom(DefaultIds.DEFAULT, drawScope)
                return UnitValue
            }

            else -> {
                val drawScope = p1 as DrawScope2
                val startAnchor = drawScope.startAnchor
                val start = startRef.element as LayoutRef?
                val startLocation = start?.end ?: startValue.start
                AnchorLinks.linkTo(startAnchor, startLocation, 0.0f, 6)

                val topAnchor = drawScope.topAnchor
                // The top uses startRef's top when present, otherwise startValue's bottom, with
                // margin 0.
                val previous = startRef.element as LayoutRef?
                val substitute = previous?.top ?: startValue.bottom
                DrawHelpers.drawWithAlpha(topAnchor, substitute, 0.0f, 6)

                val bottomAnchor = drawScope.bottomAnchor
                val end = endRef.element as LayoutRef?
                val endLocation = end?.top ?: endValue.top
                val length = if (end != null) 0.0f else 16.0f
                DrawHelpers.drawWithAlpha(bottomAnchor, endLocation, length, 4)

                IdHelpers.setIdsFrom(DefaultIds.DEFAULT, drawScope)
                return UnitValue
            }
        }
    }
}

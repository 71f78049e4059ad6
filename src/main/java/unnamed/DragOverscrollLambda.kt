/*
 * One function object whose kind selects among three behaviours: kind 0 folds drag events into a
 * sticky BooleanRef flag and returns its negation, kind 1 scales a packed offset and stores it in
 * a ValueState only when it differs, and any other kind draws the node content followed by a line
 * along the bottom edge.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

import kotlin.jvm.internal.Ref

class DragOverscrollLambda(
    val scale: Float,
    val target: Any?,
    val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(param: Any?): Any? = when (kind.toInt()) {
        0 -> {
            val sawDown = target as Ref.BooleanRef
            val dragEvent = param as DragEventInfo
            val dragEntered = dragEvent.eventType() == DragEventTypes.ENTERED
            // A missing orientation counts as no match; Horizontal matches only for scale up to
            // 30, and any other orientation only for scale above 30 and up to 90, so with a
            // vertical drag 45 matches and 100 does not.
            val distanceTraveled = dragEvent.orientation()?.let {
                when (dragEvent.orientation()) {
                    Orientation.Horizontal -> scale <= 30f

                    else -> (scale > 30f) && (scale <= 90f)
                }
            } ?: false

            // Once set the flag stays true, so after the first matching entered event every later
            // call returns false.
            sawDown.element = sawDown.element || (dragEntered && distanceTraveled)
            !sawDown.element
        }
        1 -> {
            val offset = target as ValueState
            val input = param as PackedOffset

            // Both coordinates are packed as float bits into one long (x high, y low).
            val scaledX = Float.fromBits((input.packedValue shr 32).toInt()) * scale
            val scaledY = Float.fromBits((input.packedValue and 0xffffffffL).toInt()) * scale

            // The state is written only when a coordinate changes; with scale 1.5 an input x of 2
            // is compared against 3.
            if (Float.fromBits(((offset.value as PackedOffset).packedValue shr 32).toInt()) != scaledX ||
                Float.fromBits(((offset.value as PackedOffset).packedValue and 0xffffffffL).toInt()) != scaledY
            ) {
                val packed = (scaledX.toRawBits().toLong() shl 32) or (scaledY.toRawBits().toLong() and 0xffffffffL)
                offset.value = PackedOffset(packed)
            }
            Unit
        }
        else -> {
            val stroke = target as StrokeSpec
            val scope = param as NodeDrawScope

            scope.drawContent()
            val drawScope = scope.drawScope
            if (DpMath.isEqual(scale, 0.0f)) {
                Unit
            } else {
                // For example, density 2 and scale 2 give a stroke width of 4, and a height of 100
                // then puts the line at y = 98.
                val strokeWidth = drawScope.density * scale
                // Line along the bottom edge, centred on its own stroke width.
                val y = Float.fromBits((drawScope.packedSize() and 0xffffffffL).toInt()) - strokeWidth / 2.0f
                val brush = stroke.brush
                val start = (0.0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                val end = (Float.fromBits((drawScope.packedSize() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (y.toRawBits().toLong() and 0xffffffffL)
                DrawUtils.drawLine(scope, brush, start, end, strokeWidth, 0.0f, 496)
                Unit
            }
        }
    }
}

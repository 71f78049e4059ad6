/*
 * Frame callback that casts the frame time to Long and passes it, with the scope held in stateRef
 * and the stored speed, specs and onFrame, to h.j.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.Unit as UnitValue

class AnimationFrameAction(
    val stateRef: Ref.ObjectRef<Any?>,
    val speed: Float,
    val interpolator: TimeSpec,
    val animationSpec: FrameAnimation,
    val onFrame: Action
) : Action {
    override fun invoke(frameTimeNanos: Any?): Any? {
        val frameTime = frameTimeNanos as Long
        // Throws if stateRef is still empty when a frame arrives.
        val element = stateRef.element!!
        androidx.compose.animation.core.h.j(element as AnimationFrameScope, frameTime, speed, interpolator, animationSpec, onFrame)
        return UnitValue
    }
}

/*
 * Animates a Dp value toward a target, using a tween chosen by the interaction that is starting
 * or, failing that, the one that is ending. The three specs are built once when the object is
 * created. slowSpec and defaultSpec share one Bezier curve. linearSpec and defaultSpec share the
 * first argument 120.
 */
package unnamed

object AnimationSpecs {
    val linearSpec: TweenAnimationSpec
    val slowSpec: TweenAnimationSpec
    val defaultSpec: TweenAnimationSpec

    init {
        val easing = BezierEasing(0.4f, 0.0f, 0.6f, 1.0f)
        linearSpec = TweenAnimationSpec(120, EasingDefaults.standardEasing, 2)
        slowSpec = TweenAnimationSpec(150, easing, 2)
        defaultSpec = TweenAnimationSpec(120, easing, 2)
    }

    suspend fun animateTo(
        target: androidx.compose.animation.core.b<DpValue, *>,
        value: Float,
        from: InteractionEvent?,
        to: InteractionEvent?,
    ) {
        var spec: TweenAnimationSpec? = null
        // An incoming interaction takes priority, and each of the four known types uses
        // linearSpec.
        if (to != null) {
            val isMatch = to is PressedInteraction
            val chosen = linearSpec
            if (isMatch || to is DraggedInteraction || to is HoveredInteraction || to is FocusedInteraction) {
                spec = chosen
            }
        } else if (from != null) {
            val isMatch = from is PressedInteraction
            val chosen = slowSpec
            if (isMatch || from is DraggedInteraction) {
                spec = chosen
            } else if (from is HoveredInteraction
            ) spec = defaultSpec
            else if (from is FocusedInteraction
            ) spec = chosen
        }
        // An unknown type, or both interactions null, leaves spec null, so f is called with no
        // spec.
        if (spec != null) {
            target.b(DpValue(value), spec)
        } else {
            target.f(DpValue(value))
        }
    }
}

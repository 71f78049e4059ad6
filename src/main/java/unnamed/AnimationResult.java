/*
 * Immutable result of an animation: the state it ended in plus the Compose end reason; toString
 * prints the reason before the state.
 */
package unnamed;

import androidx.compose.animation.core.AnimationEndReason;

public final class AnimationResult {
    public final AnimationEndState endState;
    public final AnimationEndReason endReason;

    public AnimationResult(AnimationEndState endState, AnimationEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ')';
    }
}

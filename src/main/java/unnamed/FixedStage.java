/*
 * Animation spec that holds a value and then jumps. It reports its step count as a delay in
 * milliseconds and zero duration. It returns the current vector until that many milliseconds pass,
 * then the previous one, and passes the initial velocity through unchanged.
 */
package unnamed;

public final class FixedStage implements TimedAnimationSpec {
    public final byte steps;

    public FixedStage() {
        this(0);
    }

    public FixedStage(int steps) {
        // The cast keeps only the low eight bits, so the delay ranges from -128 to 127; 300
        // becomes 44.
        this.steps = (byte) steps;
    }

    @Override
    public final int getDurationMillis() {
        return 0;
    }

    @Override
    public final int getDelayMillis() {
        return this.steps;
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return initialVelocity;
    }

    @Override
    public final AnimationVector getValueFromNanos(long elapsedNanos, AnimationVector current, AnimationVector previous, AnimationVector elapsed) {
        // The switch point is steps in milliseconds, so 16 steps switch at 16,000,000 ns.
        if (elapsedNanos < this.steps * 1000000L) {
            return current;
        }
        return previous;
    }

    @Override
    public final AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return initialVelocity;
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // This is the same point getValueFromNanos switches at, e.g. 16 steps give 16,000,000 ns.
        return this.getDelayMillis() * 1000000L;
    }
}

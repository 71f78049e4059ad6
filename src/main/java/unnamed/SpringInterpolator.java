package unnamed;

/**
 * Damped spring stepped numerically. Position, velocity and startTime carry over between calls, so
 * times must not go backwards.
 */
public class SpringInterpolator implements Easing {
    public double damping = 0.5d;
    public double stiffness;
    public double target;
    public float threshold;
    public float velocity;
    public float position;
    public float startTime;
    public float mass;

    public int wallFlags = 0;


    @Override
    public final boolean isDone() {
        // With v = 0 this equals |d|: stiffness 100 and d 0.01 give sqrt(0.01 / 100) = 0.01.
        // Stiffness must be positive.
        double d = this.position - this.target;
        double v = this.velocity;
        return Math.sqrt(((this.stiffness * d * d) + (v * v * this.mass)) / this.stiffness) <= this.threshold;
    }

    @Override
    public final float getCurrentValue() {
        return 0.0f;
    }

    @Override
    public final float getInterpolation(float f) {
        float f2;
        double d = f - this.startTime;
        // A non-positive elapsed time takes no step; only startTime moves.
        if (!(d <= 0.0d)) {
            // a spring will not oscillate more than this number of times (in 1/2's)
            int oscillationLimit = 9;

            // a poor approximation of the number of oscillations on the spring cycle
            double oscillation = Math.sqrt(this.stiffness / this.mass) * d * 4;

            // Euler Integration Method
            // - determine a number of partitions for the integration period
            int partitions = (int) ((oscillationLimit / oscillation) + 1.0);

            // - the time period for one partition
            double a = d / partitions;

            // There is always at least one partition. With stiffness 100, mass 1 and d 0.1,
            // oscillation is 4 and partitions is (int)(9 / 4 + 1) = 3.
            for (int i = 0; i < partitions; i++) {
                double d3 = -this.stiffness;
                double d2 = this.position - this.target;
                double d4 = this.velocity;
                double d5 = this.mass;

                // halve the time for the timestep to get the midpoint area
                double d6 = d4 + (((d3 * d2) - (this.damping * d4)) / d5 * a) / 2.0;
                double d7 = (-(((a * d6) / 2.0) + this.position - this.target)) * this.stiffness;
                double d8 = this.damping;
                double d9 = this.velocity;
                double d10 = ((d7 - (d6 * d8)) / d5) * a;

                // store the velocity with the final midpoint
                this.velocity = (float) d9 + ((float) d10);
                this.position = this.position + (float) ((((d10 / 2.0) + d9) * a) / 1.0d);

                // Bit 1 reflects at 0 and bit 2 reflects at 1, mirroring position and reversing
                // velocity. For example, 1.1 becomes 0.9.
                if (this.wallFlags > 0) {
                    if ((position < 0f) && (wallFlags & 1) == 1) {
                        position = -position;
                        velocity = -velocity;
                    }

                    if ((position > 1f) && (wallFlags & 2) == 2) {
                        position = 2f - position;
                        velocity = -velocity;
                    }
                }
            }
        }
        this.startTime = f;
        // Once settled, position snaps exactly to target so the final value has no residual error.
        if (isDone()) {
            this.position = (float) this.target;
            f2 = this.position;
        } else {
            f2 = this.position;
        }
        return f2;
    }
}

/*
 * Reports a current value, maps a float input, and says when it is done.
 */
package unnamed;

public interface Easing {
    float getCurrentValue();

    float getInterpolation(float f);

    boolean isDone();
}

/*
 * One method giving a float value for a time and screen density.
 */
package unnamed;

public interface TimedFloatFunction {
    float valueAt(long time, ScreenDensity density);
}

/*
 * Plain mutable holder of an aspect ratio and three float zoom values: minimum, maximum and
 * current.
 */
package unnamed;

import android.util.Rational;

public final class CameraZoomState {
    public Rational aspectRatio;
    public float minimum;
    public float maximum;
    public float current;
}

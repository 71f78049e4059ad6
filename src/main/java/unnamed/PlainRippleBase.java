/*
 * Abstract subclass that calls its superclass constructor with null, false, zero, null, null.
 */
package unnamed;

public abstract class PlainRippleBase extends androidx.compose.material.ripple.b {
    protected PlainRippleBase() {
        super(null, false, 0.0f, null, null);
    }
}

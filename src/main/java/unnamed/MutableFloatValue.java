/*
 * Float state holder with both a boxed and a primitive getter and setter.
 */
package unnamed;

public interface MutableFloatValue extends MutableValueState, ColorState {
    Float getValue();

    float getFloatValue();

    void setValue(
        float value
    );

    void setFloatValue(
        float value
    );
}

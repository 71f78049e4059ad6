/*
 * Holds a value and a Callback2 in final fields set once by the constructor.
 */
package unnamed;

public final class ValueWithCallback {
    public final Object value;
    public final Callback2 callback;

    public ValueWithCallback(Object value, Callback2 callback) {
        this.value = value;
        this.callback = callback;
    }
}

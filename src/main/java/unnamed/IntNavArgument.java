/*
 * Navigation argument holding one int; it passes 0 to the base constructor.
 */
package unnamed;

public final class IntNavArgument extends NavArgumentBase {
    public final int value;

    public IntNavArgument(int value) {
        super(0);
        this.value = value;
    }
}

/*
 * Final class with no state, whose public int constructor ignores its argument.
 */
package unnamed;

public final class EmptyHolder3 {
    public EmptyHolder3(int i) {
        this();
    }

    private EmptyHolder3() {
    }
}

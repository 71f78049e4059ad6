/*
 * Holds no state; the int constructor ignores its argument.
 */
package unnamed;

public final class Constants5 {
    public Constants5(int i) {
        this();
    }

    private Constants5() {
    }
}

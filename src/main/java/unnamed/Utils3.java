/*
 * Class with no state whose int constructor ignores its argument.
 */
package unnamed;

public final class Utils3 {

    public Utils3(int i) {
        this();
    }

    private Utils3() {
    }
}

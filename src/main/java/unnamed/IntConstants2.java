/*
 * Exposes a static int 0. Loading the class also constructs one private instance.
 */
package unnamed;

public class IntConstants2 {
    public static final int zero;
    static {
        zero = 0;
        new IntConstants2();
    }
    private IntConstants2() {
    }
}

/*
 * Holds the int constant zero in a class that outside code cannot instantiate.
 */
package unnamed;

public final class Defaults21 {
    public static final int zero = 0;

    private Defaults21() {
    }

    static {
        new Defaults21();
    }
}

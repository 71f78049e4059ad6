/*
 * Holds the constant 0; loading the class builds one instance and discards it.
 */
package unnamed;

public final class Defaults22 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Defaults22();
    }

    private Defaults22() {
    }
}

/*
 * Uninstantiable holder whose one static method unconditionally returns true.
 */
package unnamed;

public final class BooleanConstants {
    private BooleanConstants(){}

    public static boolean alwaysTrue() {
        return true;
    }
}

/*
 * Singleton holding one mutable static TextSpanStyle that any caller can read or replace.
 */
package unnamed;

public final class SharedHolder {
    public static TextSpanStyle state;
    public static final SharedHolder INSTANCE = new SharedHolder();

    private SharedHolder() {
    }
}

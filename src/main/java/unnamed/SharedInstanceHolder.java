/*
 * Exposes one eagerly built shared instance; the private constructor prevents any others.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder instance = new SharedInstanceHolder();

    private SharedInstanceHolder() { }
}

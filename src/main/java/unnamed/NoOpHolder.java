/*
 * Stateless singleton reached through INSTANCE; the private constructor prevents other instances.
 */
package unnamed;

public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();

    private NoOpHolder() {
    }
}

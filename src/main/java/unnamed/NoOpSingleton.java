/*
 * A stateless class with a single shared instance; its private constructor prevents any other
 * instance.
 */
package unnamed;

public final class NoOpSingleton {
  public static final NoOpSingleton INSTANCE = new NoOpSingleton();

    private NoOpSingleton() {
    }
}

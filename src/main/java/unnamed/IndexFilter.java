/*
 * Single-method predicate over int indices, so a lambda can implement it.
 */
package unnamed;

public interface IndexFilter {
    public boolean test(int i);
}

/*
 * Carries no state, and the int constructor argument is discarded.
 */
package unnamed;

public final class EmptyHolder4 {
    public EmptyHolder4(int ignored) { this(); }
    private EmptyHolder4() {}
}

/*
 * Declares a source that exposes a state policy and whether it is active.
 */
package unnamed;

public interface ActiveStateSource {
    StatePolicy getPolicy();

    boolean isActive();
}

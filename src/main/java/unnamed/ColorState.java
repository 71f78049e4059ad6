/*
 * Read-only holder exposing a single current value through getValue.
 */
package unnamed;

public interface ColorState {

    Object getValue();
}

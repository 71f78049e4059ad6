/*
 * Declares a single accessor, getSource, returning a ConfigBundle.
 */
package unnamed;

public interface StateSource {
    ConfigBundle getSource();
}

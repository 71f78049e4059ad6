/*
 * Abstract StyleProvider base that declares nothing, leaving the interface's methods to
 * subclasses.
 */
package unnamed;

public abstract class AbstractStyleProvider implements StyleProvider {
}

/*
 * Abstract base implementing ValueStream that declares no members of its own.
 */
package unnamed;

public abstract class AbstractEffect implements ValueStream {
}

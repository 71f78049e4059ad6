/*
 * Abstract ResultIterable base with no members of its own for subclasses to extend.
 */
package unnamed;

public abstract class BaseProvider2 implements ResultIterable {
}

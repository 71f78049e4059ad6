/*
 * Abstract BaseNode subclass that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseNode extends BaseNode {
}

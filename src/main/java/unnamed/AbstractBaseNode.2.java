package unnamed;

/**
 * Declares no members of its own beyond BaseNode.
 */
public abstract class AbstractBaseNode extends BaseNode {
}

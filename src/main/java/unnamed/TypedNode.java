package unnamed;

import io.github.jamsesso.jsonlogic.ast.JsonLogicNodeType;

/**
 * A single-method interface; each node reports exactly one JsonLogicNodeType.
 */
public interface TypedNode {

  /**
   * Get the type of this node.
   *
   * @return Node type
   */
  JsonLogicNodeType getType();
}

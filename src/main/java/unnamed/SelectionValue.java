package unnamed;

/**
 * A cart item that still needs a selection (ConditionResolver.resolveSelection fails with
 * ItemState.SelectionRequired while the cart holds one). Nothing in the tree says which of a cart's lines or entries
 * need one, so nothing builds it (SelectionItems.collectItems).
 */
public abstract class SelectionValue implements ValueHolder4 {
}

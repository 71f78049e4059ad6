package unnamed;

/**
 * An item of a cart as ConditionResolver.resolveSelection reads it (SelectionItems.collectItems): an item that may
 * still need a selection before the cart can go on (a SelectionValue); ItemState.SelectionRequired is its check.
 */
public interface ValueHolder4 {
}

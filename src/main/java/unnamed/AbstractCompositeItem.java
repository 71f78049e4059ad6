/*
 * Abstract base that joins two contracts and adds no members of its own.
 */
package unnamed;

public abstract class AbstractCompositeItem implements CompositeItemContract, ItemDetailsContract {
}

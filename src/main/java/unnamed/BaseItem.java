package unnamed;

/**
 * Abstract base item class
 */
public abstract class BaseItem extends ViewItem {
}

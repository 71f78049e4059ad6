package unnamed;

/**
 * Abstract sh4 base; subclasses decide through matches whether a CountHolder qualifies.
 */
public abstract class ItemMatcher implements sh4 {
    public abstract boolean matches(CountHolder countHolder);
}

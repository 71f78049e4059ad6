package unnamed;

/**
 * Abstract base that adds nothing, so subclasses supply the whole Flow2 behaviour.
 */
public abstract class ProviderBase implements Flow2 {
}

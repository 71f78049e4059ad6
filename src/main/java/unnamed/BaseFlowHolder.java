package unnamed;

/**
 * Abstract Flow2 base that declares no members of its own.
 */
public abstract class BaseFlowHolder implements Flow2 {
}

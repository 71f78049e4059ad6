package unnamed;

/**
 * This class adds nothing to PerThreadBase, so all behaviour is inherited.
 */
public final class PerThreadBox extends PerThreadBase {}

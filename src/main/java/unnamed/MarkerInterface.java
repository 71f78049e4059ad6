package unnamed;

/**
 * The member-less type that NoOpCallback3 (the rewards service's unused callback, RewardsModule)
 * is declared as; nothing in the tree calls anything on it.
 */
public interface MarkerInterface {
}

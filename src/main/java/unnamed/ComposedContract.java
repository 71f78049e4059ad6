package unnamed;

/**
 * Combines ContractBase and UserResultCallback and declares no members of its own.
 */
public interface ComposedContract extends ContractBase, UserResultCallback {
}

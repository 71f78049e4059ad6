package unnamed;

/**
 * Stand-in for the listener of the Elo peripheral middle layer (not served by any registry),
 * written from its one call in the tree: EloPeripheralController only creates it.
 */
public final class PeripheralListener {
}

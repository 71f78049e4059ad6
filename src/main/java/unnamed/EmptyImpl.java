/*
 * Marker implementation with no members; instances carry only their type.
 */
package unnamed;

public final class EmptyImpl implements Marker {
}

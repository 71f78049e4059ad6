/*
 * Marker interface that adds no members beyond those inherited from ExtendedBase.
 */
package unnamed;

public interface ExtendedMarkerInterface extends ExtendedBase {
}

/*
 * Marker interface that adds nothing to ExtendedMarker2.
 */
package unnamed;

public interface ScopedOwner extends ExtendedMarker2 {
}

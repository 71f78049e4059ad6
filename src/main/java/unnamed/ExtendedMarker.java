/*
 * Marker interface that adds no members to BaseMarker and only narrows the type.
 */
package unnamed;

public interface ExtendedMarker extends BaseMarker {
}

/*
 * Marker interface that adds no members to Modifier2.
 */
package unnamed;

public interface ExtendedMarker2 extends Modifier2 {
}

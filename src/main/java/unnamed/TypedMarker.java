/*
 * Marker interface that extends SliceableList and adds no methods.
 */
package unnamed;

public interface TypedMarker extends SliceableList {
}

/*
 * Memberless final class; it only implements Marker.
 */
package unnamed;

public final class EmptyFilterOptions implements Marker {

}

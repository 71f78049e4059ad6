/*
 * Abstract Marker2 implementation that declares no members of its own.
 */
package unnamed;

public abstract class BaseMarker implements Marker2 {
}

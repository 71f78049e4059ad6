/*
 * A stateless Marker with no members; instances differ only by identity.
 */
package unnamed;

public final class EmptyMarker3 implements Marker {}

/*
 * Interface that extends ValueMarker and declares nothing more.
 */
package unnamed;

public interface ReadableValue
extends ValueMarker {
}

/*
 * Subclass of CameraHolder that declares no members and inherits all of its behaviour unchanged.
 */
package unnamed;

public class DefaultSubclass extends CameraHolder {
}

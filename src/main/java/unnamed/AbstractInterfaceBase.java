/*
 * Declares no members of its own; subclasses inherit the tu3 contract unchanged.
 */
package unnamed;

public abstract class AbstractInterfaceBase implements tu3 {
}

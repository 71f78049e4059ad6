/*
 * Extends TypeContainer with a getter that returns a Class object.
 */
package unnamed;

public interface TypedProvider extends TypeContainer {
    Class getType();
}

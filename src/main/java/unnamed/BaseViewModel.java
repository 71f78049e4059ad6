/*
 * Abstract subclass of CartUtils that adds no members of its own.
 */
package unnamed;

public abstract class BaseViewModel extends CartUtils {
}

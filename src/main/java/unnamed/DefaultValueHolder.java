/*
 * Subclassable ValueHolder that adds nothing to its parent class.
 */
package unnamed;

public class DefaultValueHolder extends ValueHolder {
}

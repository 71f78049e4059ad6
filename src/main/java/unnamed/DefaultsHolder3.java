/*
 * Holds one shared empty StateHolder4, built with the argument 0.
 */
package unnamed;

public abstract class DefaultsHolder3 {
    public static final StateHolder4 EMPTY = new StateHolder4(0);
}

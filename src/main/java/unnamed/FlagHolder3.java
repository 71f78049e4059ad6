/*
 * Abstract base giving each subclass one public mutable boolean flag, false until set.
 */
package unnamed;

public abstract class FlagHolder3 {
    public boolean enabled;
}

/*
 * Mutable flag and counter, starting at false and 0.
 */
package unnamed;

public class StateHolder3 {
    public boolean flagSet;
    public int counter;
}

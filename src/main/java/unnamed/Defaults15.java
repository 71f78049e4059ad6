/*
 * Holds one shared NoOpValue instance, created when the class first loads.
 */
package unnamed;

public abstract class Defaults15 {
   public static final NoOpValue instance = new NoOpValue();
}

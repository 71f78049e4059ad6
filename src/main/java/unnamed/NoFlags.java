/*
 * Holds a single zero constant meaning no flags are set.
 */
package unnamed;

public final class NoFlags {
   public static final int NONE = 0;
}

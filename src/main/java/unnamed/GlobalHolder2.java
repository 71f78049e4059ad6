/*
 * Holds one mutable static TextSpanStyle, which is null until some code assigns it.
 */
package unnamed;

public abstract class GlobalHolder2 {
   public static TextSpanStyle instance;
}

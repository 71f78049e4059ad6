/*
 * A single mutable static slot for a text span style, null until assigned.
 */
package unnamed;

public abstract class ScopeHolder2 {
  public static TextSpanStyle scope;
}

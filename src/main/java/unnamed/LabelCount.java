/*
 * Mutable pair of an int count and a String label, which default to 0 and null.
 */
package unnamed;

public final class LabelCount {
  public int count;
  public String label;
}

/*
 * A mutable static string array slot, null until assigned.
 */
package unnamed;

public class StringTable {
  public static String[] entries;
}

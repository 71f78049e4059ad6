/*
 * The int constructor ignores its argument and only delegates to the private no-arg constructor.
 */
package unnamed;

public final class UtilityHolder2 {
  public UtilityHolder2(int i) {
    this();
  }

  private UtilityHolder2() {}
}

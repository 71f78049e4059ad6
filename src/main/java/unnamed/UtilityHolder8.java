/*
 * Stateless holder whose public constructor ignores its int argument.
 */
package unnamed;

public final class UtilityHolder8 {
  public UtilityHolder8(int marker) {
    this();
  }

  private UtilityHolder8() {
  }
}

/*
 * Holds no state; the public int constructor ignores its argument and delegates to the private
 * one.
 */
package unnamed;

public final class Defaults12 {
  public Defaults12(int i) {
    this();
  }

  private Defaults12() {
  }
}

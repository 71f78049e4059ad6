/*
 * The public constructor ignores its int and delegates to the private empty one.
 */
package unnamed;

public final class NonInstantiable11 {
  public NonInstantiable11(int i) {
    this();
  }

  private NonInstantiable11() {}
}

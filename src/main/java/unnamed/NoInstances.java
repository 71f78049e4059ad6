/*
 * The int constructor ignores its argument and delegates to the private one.
 */
package unnamed;

@SuppressWarnings("unused")
public final class NoInstances {
  public NoInstances(int i) {
    this();
  }

  private NoInstances() {}
}

/*
 * Final class whose only public constructor ignores its int argument.
 */
package unnamed;

public final class ConstructorMarker2 {
  private ConstructorMarker2() {
  }

  public ConstructorMarker2(int marker) {
    this();
  }
}

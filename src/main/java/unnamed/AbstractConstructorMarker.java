/*
 * Abstract class that can only be built through its int constructor, which ignores the argument.
 */
package unnamed;

public abstract class AbstractConstructorMarker {
  private AbstractConstructorMarker() {
  }

  public AbstractConstructorMarker(int marker) {
    this();
  }
}

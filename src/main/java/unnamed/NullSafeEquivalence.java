/*
 * Only two nulls are equivalent; any other pair calls EventHandler.onMismatch and returns false.
 */
package unnamed;

public final class NullSafeEquivalence implements Equivalence {
  @Override
  public final boolean areEquivalent(Object a, Object b) {
    if (a == null && b == null) {
      return true;
    }
    EventHandler.onMismatch();
    return false;
  }
  
}

/*
 * Abstract base that requires every subclass to supply its own hashCode.
 */
package unnamed;

public abstract class HashableBase {
   @Override
   public abstract int hashCode();
}

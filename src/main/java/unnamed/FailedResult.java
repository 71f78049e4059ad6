/*
 * Result type whose toString returns the fixed text Failed, and subclasses may override it.
 */
package unnamed;

public class FailedResult {
   @Override
   public String toString() {
      return "Failed";
   }
}

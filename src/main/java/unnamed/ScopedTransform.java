/*
 * Declares one method that combines two values within a compose scope into a result.
 */
package unnamed;

public interface ScopedTransform {
   Object transform(ComposeScope scope, Object first, Object second);
}

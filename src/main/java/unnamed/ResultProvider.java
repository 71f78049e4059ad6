/*
 * Single-method interface that returns some object for a requested Kotlin class; implementations
 * decide what that is.
 */
package unnamed;
import kotlin.reflect.KClass;

public interface ResultProvider {

    Object provide(KClass resultType);
}

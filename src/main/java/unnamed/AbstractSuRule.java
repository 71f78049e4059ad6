/*
 * Empty abstract base that makes its subclasses kotlinx coroutines Flows.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public abstract class AbstractSuRule implements Flow {

}

/*
 * Abstract Flow base that adds nothing; subclasses supply collect themselves.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

public abstract class ProviderBase implements Flow {
}

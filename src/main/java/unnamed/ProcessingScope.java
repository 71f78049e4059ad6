/*
 * Combines element sending with a coroutine scope in one type.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ProcessingScope extends ElementSender, CoroutineScope {
}

/*
 * Marker type combining CoroutineScope and ChannelSink in one interface, adding no members of its
 * own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ComposeCoroutineScope extends CoroutineScope, ChannelSink {
}

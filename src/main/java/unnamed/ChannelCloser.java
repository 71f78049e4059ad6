/*
 * Holds a channel made by DialogResults.createChannel and, on each close, passes Unit.INSTANCE to
 * its j method.
 */
package unnamed;
import kotlin.Unit;

public final class ChannelCloser implements CloseableResource {
    public final kotlinx.coroutines.channels.a events;

    public ChannelCloser() {
        this.events = DialogResults.createChannel(0, null, null, 7);
    }

    @Override
    public final void close() {
        this.events.j(Unit.INSTANCE);
    }
}

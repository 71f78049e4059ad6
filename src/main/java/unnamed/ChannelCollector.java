/*
 * Closing closes the inherited channel with the cause and reports the cause to the scope only when
 * close returns false and handled is false.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class ChannelCollector extends ChannelBase implements ChannelHandler {

	public ChannelCollector(CoroutineContext coroutineContext, kotlinx.coroutines.channels.a channel) {
		super(coroutineContext, channel);
	}

	@Override
	public final void onClosed(Throwable cause, boolean handled) {
		if (!this.channel.close(cause, false) && !handled) {
			LazyListUtils.report(cause, this.scope);
		}
	}

	@Override
	public final void onReceived(Object value) {
		// The value must be a Unit or the cast throws; a null is sent in its place.
		Unit unit = (Unit) value;
		this.channel.send(null);
	}
}

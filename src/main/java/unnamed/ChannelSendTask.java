/*
 * Runnable that, when run, blocks its thread to send one event naming a listener and a channel
 * name into a coroutine channel. The type byte picks whether that event reports an addition, a
 * removal or an update. Fields are read into locals once before the send.
 */
package unnamed;

public final class ChannelSendTask implements Runnable {

    public final ChannelListener listener;

    public final String name;

    public final byte type;

    public final ChannelHandler channel;

    public ChannelSendTask(ChannelHandler channel, ChannelListener listener, String name, byte type) {
        this.type = type;
        this.channel = channel;
        this.listener = listener;
        this.name = name;
    }

    @Override
    public final void run() {
        byte type = this.type;
        String channelName = this.name;
        ChannelListener channelListener = this.listener;
        ChannelHandler channelHandler = this.channel;
        // Type 0 sends ChannelAddedEvent and 1 sends ChannelRemovedEvent. Every other value, such
        // as 2 or -1, sends ChannelUpdatedEvent.
        switch (type) {
            case 0:
                // trySendBlocking waits until the channel accepts the element and reports a closed
                // channel through its returned result instead of throwing.
                kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(channelHandler, new ChannelAddedEvent(channelListener, channelName));
                return;
            case 1:
                kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(channelHandler, new ChannelRemovedEvent(channelListener, channelName));
                return;
            default:
                kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(channelHandler, new ChannelUpdatedEvent(channelListener, channelName));
                return;
        }
    }
}

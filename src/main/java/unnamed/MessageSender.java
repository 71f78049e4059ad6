/*
 * Delivers every sent message synchronously to one stored listener, whatever the channel name.
 * With no listener set, messages are dropped, and setLastReceived and removeListeners change
 * nothing.
 */
package unnamed;

public class MessageSender implements MessageChannel {
    private MessageReceivedListener _listener;

    @Override
    public void sendMessage(String channelName, ServiceBusNotification message) {
        MessageReceivedListener listener = _listener;
        if (listener != null) {
            listener.onMessageReceived(message);
        }
    }

    @Override
    public void setMessageReceivedListener(String channelName, MessageReceivedListener listener) {
        this._listener = listener;
    }

    @Override
    public void setLastReceived(String arg) {
    }

    @Override
    public void removeListeners() {
    }
}

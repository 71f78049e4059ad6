package unnamed;

/**
 * Receives the content of one kind of backend notification (already read from its envelope as the
 * class the listener was registered for).
 */
public interface NotificationListener {
    void onMessageReceived(Object message);
}

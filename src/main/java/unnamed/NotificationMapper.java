package unnamed;

/**
 * Turns a received notification envelope into the message its listeners take: the envelope's JSON
 * content read as the class the listeners were registered for (null when it cannot be read).
 */
public final class NotificationMapper {
    public Object map(ServiceBusNotification notification, Class type) {
        return notification.getContent(type);
    }
}

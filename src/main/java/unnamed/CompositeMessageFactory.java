/*
 * Combines several MessageFactory instances behind one. A type is supported if any member supports
 * it, and create delegates to the first member, in array order, that does.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final ProtoMessageInfo create(Class messageType) {
        // Earlier factories take priority when more than one supports the type; the array and its
        // entries must be non-null.
        for (MessageFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return factory.create(messageType);
            }
        }
        // Reached when no member supports the type, including when the array is empty; the message
        // names the type.
        ThrowHelpers.throwUnsupportedOperation("No factory is available for message type: ".concat(messageType.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class messageType) {
        MessageFactory[] factories = this.factories;
        for (MessageFactory factory : factories) {
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}

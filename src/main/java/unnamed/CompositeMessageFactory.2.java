/*
 * Answers for the first factory in the factories array that supports a message type, checked in
 * array order. The constructor leaves factories unset, so it must be assigned before create or
 * supports is called.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
  public CompositeMessageFactory() {}

  public MessageFactory[] factories;

  @Override
  public final MessageAdapter create(Class messageType) {
    MessageFactory[] candidates = this.factories;
    int index = 0;

    for(int count = candidates.length; index < count; ++index) {
      MessageFactory factory = candidates[index];
      // The first match wins, so when two factories support the same type, the earlier one in the
      // array is used.
      if (factory.supports(messageType)) {
        return factory.create(messageType);
      }
    }

    // Reached only when no factory supports the type, including when the array is empty.
    ThrowHelpers.throwUnsupportedOperation("No factory is available for message type: " + messageType.getName());
    return null;
  }

  @Override
  public final boolean supports(Class messageType) {
    MessageFactory[] candidates = this.factories;
    int index = 0;

    for(int count = candidates.length; index < count; ++index) {
      MessageFactory factory = candidates[index];
      if (factory.supports(messageType)) {
        return true;
      }
    }

    return false;
  }
}

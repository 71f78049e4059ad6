/*
 * Shared ValueConsumer whose accept ignores every value, null included.
 */
package unnamed;

public final class NoOpConsumer implements ValueConsumer {
  public static final NoOpConsumer INSTANCE = new NoOpConsumer();

  private NoOpConsumer() {}

  @Override // unnamed.ValueConsumer
  public final void accept(Object t) {}
}

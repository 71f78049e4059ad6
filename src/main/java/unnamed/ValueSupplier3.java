/*
 * A KeyHandler that also supplies a value through provideValue.
 */
package unnamed;

public interface ValueSupplier3 extends KeyHandler {
 Object provideValue();
}

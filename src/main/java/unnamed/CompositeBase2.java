/*
 * Abstract ContextBase that joins several node interfaces and declares no members.
 */
package unnamed;

public abstract class CompositeBase2 extends ContextBase implements Lifecycle2, Measurable2, ValueSupplier3, ViewportListener, ef7, ModifierNodeRole {
}

/*
 * Builds and refreshes a KeyHandlerNode from a KeySource and a HandlerFactory. create makes a new
 * node and attaches the handler that the factory returns for the source. update reuses an existing
 * node, detaching its old handler before attaching the new one. Equality and hashing use both
 * fields, so elements with an equal source and factory count as the same.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

final class AdapterModifierElement extends ModifierNodeElement {
    public final KeySource source;
    public final HandlerFactory factory;

   public AdapterModifierElement(KeySource source, HandlerFactory factory) {
      this.source = source;
      this.factory = factory;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdapterModifierElement)) {
         return false;
      } else {
         AdapterModifierElement element = (AdapterModifierElement)other;
         KeySource otherSource = element.source;
         if (!Intrinsics.areEqual(this.source, otherSource)) {
            return false;
         } else if (!Intrinsics.areEqual(this.factory, element.factory)) {
            return false;
         } else {
            return true;
         }
      }
   }

    /**
     * The handler is stored in node.handler so that a later update can find it and detach it.
     */
    @Override
    public BaseFunction create() {
        KeyHandler handler = this.factory.handlerFor(this.source);
        KeyHandlerNode node = new KeyHandlerNode();
        node.handler = handler;
        node.attachHandler(handler);
        return node;
    }

    @Override
    public void update(BaseFunction nw) {
        KeyHandlerNode node = (KeyHandlerNode)nw;
        KeyHandler handler = this.factory.handlerFor(this.source);
        // Detaching must run before node.handler is overwritten; otherwise the old handler would
        // stay attached and the reference to it would be lost.
        node.detachHandler(node.handler);
        node.handler = handler;
        node.attachHandler(handler);
    }

   /**
    * Hashes as source*31 + factory, using the fields that equals compares; both fields must be
    * non-null here.
    */
   @Override
   public int hashCode() {
      return this.source.hashCode() * 31 + this.factory.hashCode();
   }
}

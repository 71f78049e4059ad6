/*
 * Puts a renderer wrapping the source into the first target slot, which must exist.
 */
package unnamed;

public class RendererTransformer extends RendererBase {
   @Override
   public final void populate(RendererSource source, RendererTarget[] targets) {
      targets[0] = new RendererImpl(source);
   }
}

/*
 * Fills only slot 0 of targets with a DefaultRendererTarget wrapping the source, so the array must
 * not be empty.
 */
package unnamed;

public class SpanInflater extends RendererBase {
   @Override
   public final void populate(RendererSource source, RendererTarget[] targets) {
      targets[0] = new DefaultRendererTarget(source);
   }
}

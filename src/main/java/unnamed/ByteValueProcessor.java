/*
 * Puts a ResultWriter over source, tagged with byte 1, into the first slot of targets, so targets
 * must have at least one slot.
 */
package unnamed;

public class ByteValueProcessor extends RendererBase {
   @Override
   public final void process(RendererSource source, RendererTarget[] targets) {
      targets[0] = new ResultWriter(source, (byte)1);
   }
}

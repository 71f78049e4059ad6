/*
 * Fills the first slot of the given target array with a new SubstringOperation built on the
 * renderer source.
 */
package unnamed;

public class ItemArrayFactory extends RendererBase {
    @Override
    public final void createInto(RendererSource rendererSource, RendererTarget[] targets) {
        targets[0] = new SubstringOperation(rendererSource);
    }
}

/*
 * Fills slot zero of the given array, which needs at least one slot, with a ResultWriter bound to
 * the injector.
 */
package unnamed;

public class SingleAdapterProvider extends RendererBase {
    @Override
    public final void populate(RendererSource injector, RendererTarget[] adapters) {
        adapters[0] = new ResultWriter(injector, (byte) 0);
    }
}

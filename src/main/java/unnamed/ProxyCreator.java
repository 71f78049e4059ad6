package unnamed;

/**
 * RendererBase whose a() stores a new p8a for the source in the first target slot.
 */
public class ProxyCreator extends RendererBase {
    @Override
    public final void a(RendererSource rendererSource, RendererTarget[] rendererTargetArr) {
        rendererTargetArr[0] = new p8a(rendererSource);
    }
}

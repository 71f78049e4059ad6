/*
 * Fills slot 0 of the target array with a SourceRendererTarget over the given source.
 */
package unnamed;

public class ResultWrappingFunction extends RendererBase {
    @Override
    public final void fillResults(RendererSource decodedTextOutputSource, RendererTarget[] decodedTextOutputTargetArray) {
        decodedTextOutputTargetArray[0] = new SourceRendererTarget(decodedTextOutputSource);
    }
}

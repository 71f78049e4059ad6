/*
 * Provider that returns the configuration of its wrapped shape, which must be a ConfigurableShape
 * or the cast fails.
 */
package unnamed;

public final class SourceWrapper extends BaseProvider {
    public final Shape source;

    public SourceWrapper(Shape source) {
        super(0);
        this.source = source;
    }

    @Override
    public final CaptureConfig getConfig() {
        return ((ConfigurableShape) this.source).getConfig();
    }
}

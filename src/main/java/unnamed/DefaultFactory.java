/*
 * Ignores its registry argument and builds a new DelegatingLoader over a new CrashlyticsDelegate
 * on each create call.
 */
package unnamed;

public class DefaultFactory implements ResourceDecorator {
    @Override
    public final DataLoader create(ModelRegistry multiModelLoaderFactory) {
        return new DelegatingLoader(new CrashlyticsDelegate(), (byte) 0);
    }
}
